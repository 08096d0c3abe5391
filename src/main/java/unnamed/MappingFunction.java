/*
 * Converts one value to another, using a conversion chosen by an integer code fixed at
 * construction, so one class stands behind many function objects. The codes cover wrapping an
 * integer as a formula number, reading map entry values, building empty geometry rows, reading
 * record ids and locale fields, copying records, making files, splitting text on colons and
 * picking parts, and, for any unlisted code, formatting a date as UTC text. Each branch casts its
 * argument to the type it needs, so passing the wrong type for a code throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xdgf.usermodel.section.geometry.ArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.Ellipse;
import org.apache.poi.xdgf.usermodel.section.geometry.EllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.InfiniteLine;
import org.apache.poi.xdgf.usermodel.section.geometry.LineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.MoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.NURBSTo;
import org.apache.poi.xdgf.usermodel.section.geometry.PolyLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelCubBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelEllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelMoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelQuadBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineKnot;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineStart;
import org.apache.poi.xslf.util.PPTX2PNG;

public final class MappingFunction implements Function {
    public final int type;

    /**
     * Any int is accepted; code 0, negative codes and codes above 28 all reach the date branch.
     */
    public MappingFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Geometry rows are only built for a null argument; otherwise the result stays null.
        Object result = null;
        switch (this.type) {
            case 1:
                // The Integer is unboxed first, so a null argument throws NullPointerException
                // here.
                return new NumberEval(((Integer) obj).intValue());
            case 2:
                // Codes 2 and 3 both return the entry's value; code 3 also casts it to String, so
                // a non-string value throws ClassCastException, while code 2 passes any object
                // through.
                return ((Map.Entry) obj).getValue();
            case 3:
                return (String) ((Map.Entry) obj).getValue();
            case 4:
                // Codes 4 to 18 share this shape and differ only in the geometry row class they
                // construct.
                if (obj == null) {
                    result = new ArcTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 5:
                if (obj == null) {
                    result = new LineTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 6:
                if (obj == null) {
                    result = new MoveTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 7:
                if (obj == null) {
                    result = new NURBSTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 8:
                if (obj == null) {
                    result = new PolyLineTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 9:
                if (obj == null) {
                    result = new RelCubBezTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 10:
                if (obj == null) {
                    result = new RelEllipticalArcTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 11:
                if (obj == null) {
                    result = new RelLineTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 12:
                if (obj == null) {
                    result = new RelMoveTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 13:
                if (obj == null) {
                    result = new RelQuadBezTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 14:
                if (obj == null) {
                    result = new SplineKnot(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 15:
                if (obj == null) {
                    result = new SplineStart(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 16:
                if (obj == null) {
                    result = new Ellipse(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 17:
                if (obj == null) {
                    result = new EllipticalArcTo(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 18:
                if (obj == null) {
                    result = new InfiniteLine(null);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return result;
            case 19:
                // Returns the sid of the record type constant.
                return ((HSSFRecordTypes) obj).getSid();
            case 20:
                // The Short key is not used: each call gives a new one-slot list.
                return new ArrayList(1);
            case 21:
                // Codes 21 and 24 delegate to the record's own copy method, so how deep the copy
                // goes depends on that class.
                return ((Threshold) obj).copy();
            case 22:
                // Codes 22 and 23 read two views of the same locale id: its language tag text and
                // its numeric LCID.
                return ((LocaleID) obj).getLanguageTag();
            case 23:
                return ((LocaleID) obj).getLcid();
            case 24:
                return ((SubRecord) obj).copy();
            case 25:
                // Builds only a File path object; java.io.File neither creates nor checks anything
                // on disk here.
                return new File((String) obj);
            case 26:
                // Splits on every colon, so "a:b:c" gives three parts; String.split drops trailing
                // empty parts, so "a:" gives just ["a"].
                return ((String) obj).split(":");
            case 27:
                // Codes 27 and 28 pick parts 0 and 1 of such a split; text with no colon gives a
                // one-element array, so code 28 then throws ArrayIndexOutOfBoundsException.
                return ((String[]) obj)[0];
            case 28:
                return ((String[]) obj)[1];
            default:
                // The pattern prints a literal Z after the UTC time, and sub-second parts are cut
                // off rather than rounded; Locale.ROOT keeps the output free of default-locale
                // effects.
                return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).withZone(ZoneOffset.UTC).format(((Date) obj).toInstant());
        }
    }
}
