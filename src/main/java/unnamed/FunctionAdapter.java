/*
 * Bundles several small callbacks into one class. An instance's variant picks the branch in
 * accumulate and apply, while accept, invoke, handle and parse ignore it. The static putSorted
 * maintains ContextData's parallel key and value arrays in sorted order. The remaining static
 * helpers build a message by appending values to a prefix and throw the matching exception type,
 * so callers can raise an error in one call.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.util.Arrays;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.EndSubRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.ss.formula.functions.Sumx2my2;
import org.apache.poi.ss.formula.functions.Sumx2py2;
import org.apache.poi.ss.formula.functions.Sumxmy2;
import org.apache.poi.ss.formula.functions.XYNumericFunction;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitor;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;
import org.apache.poi.xslf.model.TextBodyPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFShape;

public final class FunctionAdapter implements DoubleFunction, ShapeVisitorAcceptor, SubRecord.SubRecordTypes.RecordConstructor, XSLFShape.ReparseFactory {
    /**
     * Set at construction. accumulate uses 23 and 24, apply uses 13 through 20, and every other
     * value falls to each method's default branch.
     */
    public final int variant;

    public FunctionAdapter(int i) {
        this.variant = i;
    }

    // inserts or replaces a key while keeping the key array sorted
    public static void putSorted(String str, Object obj, ContextData map) {
        // A frozen map rejects every write. This check comes before the iterating check, so frozen
        // wins when both flags are set.
        if (!map.frozen) {
            // A write during an iteration is reported as a concurrent modification, so the arrays
            // are never shifted under a running iterator.
            if (!map.iterating) {
                boolean z = false;
                // The shared EMPTY array is never written; the first insert swaps in private
                // arrays sized by threshold.
                if (map.keys == ContextData.EMPTY) {
                    int i = map.threshold;
                    map.threshold = i;
                    map.keys = new String[i];
                    map.values = new Object[i];
                }
                String[] strArr = map.keys;
                String[] strArr2 = ContextData.EMPTY;
                int i2 = -1;
                if (strArr != strArr2) {
                    int i3 = map.size;
                    // A null key can only live in slot 0, so it is either found there or gets
                    // insertion point 0 through i2 = -1.
                    if (str == null) {
                        if (i3 > 0 && strArr[0] == null) {
                            z = true;
                        }
                        if (z) {
                            i2 = 0;
                        }
                    } else {
                        if (i3 > 0 && strArr[0] == null) {
                            z = true;
                        }
                        // Non-null keys are searched after any null in slot 0; for keys [null,
                        // "a", "c"] the search covers slots 1 and 2.
                        i2 = Arrays.binarySearch(strArr, z ? 1 : 0, i3, str);
                    }
                }
                // A hit overwrites the value and rewrites the key, and size stays unchanged.
                if (i2 >= 0) {
                    map.keys[i2] = str;
                    map.values[i2] = obj;
                    return;
                }
                // binarySearch returns -(insertion point) - 1, so ~i2 recovers the insertion
                // point. For keys ["a","c"] and "b", it returns -2 and i4 becomes 1.
                int i4 = ~i2;
                int i5 = map.size;
                // Full arrays double in capacity and copy the existing size entries before the
                // shift below.
                if (i5 >= map.threshold) {
                    int i6 = map.threshold * 2;
                    String[] strArr3 = map.keys;
                    Object[] objArr = map.values;
                    String[] strArr4 = new String[i6];
                    map.keys = strArr4;
                    map.values = new Object[i6];
                    System.arraycopy(strArr3, 0, strArr4, 0, i5);
                    System.arraycopy(objArr, 0, map.values, 0, map.size);
                    map.threshold = i6;
                }
                String[] strArr5 = map.keys;
                int i7 = i4 + 1;
                // Shifting the tail up one slot keeps the keys sorted. With ["a","c"] and i4 = 1,
                // "c" moves to slot 2 and "b" lands in slot 1.
                System.arraycopy(strArr5, i4, strArr5, i7, map.size - i4);
                Object[] objArr2 = map.values;
                System.arraycopy(objArr2, i4, objArr2, i7, map.size - i4);
                map.keys[i4] = str;
                map.values[i4] = obj;
                map.size++;
                return;
            }
            Logger.throwConcurrentModification();
            return;
        }
        Failures.fail("Frozen collection cannot be modified");
    }

    /**
     * Thrown with no message.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Appends the number to the caller's builder and throws the resulting text as an
     * IllegalStateException.
     */
    public static void throwIllegalStateWithNumber(int i, StringBuilder sb) {
        sb.append(i);
        String str = sb.toString();
        throw new IllegalStateException(str.toString());
    }

    public static void throwIllegalArgument2(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState4(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * The message order is prefix, i, obj, i2, and then i3 written as a single char rather than a
     * number.
     */
    public static void throwIllegalArgument5(String str, int i, int i2, int i3, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        sb.append((char) i3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument3(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    public static void throwRuntimeCheckedException(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    /**
     * Completes the caller's partial message with i and obj before throwing.
     */
    public static void throwIndexOutOfBounds(StringBuilder sb, int i, Object obj) {
        sb.append(i);
        sb.append(obj);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalArgument6(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalState2(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument4(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message is the prefix followed directly by obj's string form.
     */
    public static void throwFileNotFoundException(Object obj, String str) throws FileNotFoundException {
        throw new FileNotFoundException(str + obj);
    }

    @Override
    public boolean accept(XDGFShape xDGFShape) {
        return !xDGFShape.isDeleted();
    }

    // XYNumericFunction.Accumulator is protected in POI, so this is no longer its override.
    public double accumulate(double d, double d2) {
        // For d = 3 and d2 = 1, variant 23 gives 9 - 1 = 8, variant 24 gives 10, and any other
        // variant gives (3 - 1)^2 = 4.
        switch (this.variant) {
            case 23:
                return d * d - d2 * d2;
            case 24:
                return d * d + d2 * d2;
            default:
                double diff = d - d2;
                return diff * diff;
        }
    }

    @Override
    public SubRecord apply(LittleEndianInput littleEndianInput, int i, int i2) {
        // Each variant builds one sub-record type from the stream and size i. Only variant 20 and
        // the default, which covers every value outside 13 to 19, also pass i2.
        switch (this.variant) {
            case 13:
                return new CommonObjectDataSubRecord(littleEndianInput, i);
            case 14:
                return new EndSubRecord(littleEndianInput, i);
            case 15:
                return new GroupMarkerSubRecord(littleEndianInput, i);
            case 16:
                return new FtCfSubRecord(littleEndianInput, i);
            case 17:
                return new FtPioGrbitSubRecord(littleEndianInput, i);
            case 18:
                return new EmbeddedObjectRefSubRecord(littleEndianInput, i);
            case 19:
                return new FtCblsSubRecord(littleEndianInput, i);
            case 20:
                return new NoteStructureSubRecord(littleEndianInput, i, i2);
            default:
                return new LbsDataSubRecord(littleEndianInput, i, i2);
        }
    }

    // TimeStampSimpleHttpClient.MethodHandler is protected in POI, so this is no longer its
    // override; the GET handler it stood for does nothing to the connection.
    public void handle(HttpURLConnection httpURLConnection) {
    }

    @Override
    public double invoke(double d) {
        // Rgb's identity transfer function.
        return d;
    }

    @Override
    public XmlObject parse(XMLStreamReader xMLStreamReader) {
        // TextBodyPropertyFetcher's parse is private to POI and the copy dropped its result.
        // Always returns null after handing the reader to TextBodyPropertyFetcher.
        return null;
    }
}
