/*
 * Packs many unrelated predicates into one class. The kind fixed at construction picks a branch of
 * test, which casts obj to that branch's type and checks one thing: a name, null or empty state,
 * or runtime class. An instance holds no other state, so one instance per kind can be reused.
 */
package unnamed;

import java.io.File;
import java.security.Provider;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.UnparseableExtraFieldData;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.apache.poi.xwpf.usermodel.XWPFFieldRun;
import org.apache.poi.xwpf.usermodel.XWPFHyperlinkRun;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class CheckPredicate implements Predicate {

    /**
     * Values 0 to 18 select their own branch. Any other value falls through to the zip-entry
     * filter in default.
     */
    public final int kind;

    public CheckPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The cast comes first, so an argument of another type throws ClassCastException
                // and a null entry fails on getName.
                return ((Entry) obj).getName().startsWith("MBD");
            case 1:
                return !((LocaleID) obj).getLanguageTag().isEmpty();
            case 2:
                return ((File) obj).isDirectory();
            case 3:
                // Kinds 3 and 5 are complements: null gives true for kind 3 and false for kind 5.
                return Objects.isNull((String) obj);
            case 4:
                // True for both null and "", but false for " ".
                return (String) obj == null || ((String) obj).isEmpty();
            case 5:
                return Objects.nonNull((String) obj);
            case 6:
                String[] names = ServiceNames.names;
                if (names.length > 0) {
                    String name = names[0];
                    // Any registered name ends in a NullPointerException.
                    throw null;
                }
                // An empty names array makes the predicate answer false.
                return false;
            case 7:
                return Objects.nonNull((Provider) obj);
            case 8:
                // SlideShowExtractor's default filter accepts everything.
                return true;
            case 9:
                return Objects.nonNull((byte[]) obj);
            case 10:
                if (obj == null) {
                    // obj is null on this branch, so the bullet property check throws.
                    z = ((CTTextParagraphProperties) obj).isSetBuClr();
                } else {
                    // Kinds 10, 11, 12 and 14 share this shape. A non-null argument goes to
                    // RecordFactory3.throwClassCast, and z stays false if that call returns.
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 11:
                if (obj == null) {
                    z = ((CTTextParagraphProperties) obj).isSetBuFont();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 12:
                if (obj == null) {
                    z = ((CTTextParagraphProperties) obj).isSetBuSzPct();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 13:
                // Kind 13 never returns normally; it throws whatever FipsMode.createException
                // builds from obj.
                throw FipsMode.createException(obj);
            case 14:
                if (obj == null) {
                    z = ((CTTextParagraphProperties) obj).isSetBuAutoNum();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 15:
                // instanceof is false for null, so a null part is not counted as a theme.
                return (POIXMLDocumentPart) obj instanceof XSLFTheme;
            case 16:
                // XWPFParagraph's run filters (removeRun); the copy keeps no captured hyperlink or
                // field to compare with, so only the run kind is checked.
                return (XWPFRun) obj instanceof XWPFHyperlinkRun;
            case 17:
                return (XWPFRun) obj instanceof XWPFFieldRun;
            case 18:
                // isInstance is also false for a null field.
                return UnparseableExtraFieldData.class.isInstance((ZipExtraField) obj);
            default:
                // ZipPackage keeps entries that are neither in "[trash]" nor folders.
                String entryName = ((ZipArchiveEntry) obj).getName();
                // Examples: "[trash]/a.xml" gives false, "word/" gives false, and
                // "word/document.xml" gives true.
                return !(entryName.startsWith("[trash]") || entryName.endsWith("/"));
        }
    }
}
