/*
 * Serves three roles: an HSSF record constructor, a stability classifier and a camera image
 * listener. As a record constructor, the int type picks one of six record classes to read from a
 * RecordInputStream. As a stability classifier it defers to TOTALLY_IMMUTABLE, and as an image
 * listener it logs and closes stray images. It also holds static helpers that each build a message
 * and throw, so none of them returns normally. Checked IOException and GeneralSecurityException
 * are rethrown through sneakyThrow, so callers need not declare them.
 */
package unnamed;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DefaultColWidthRecord;
import org.apache.poi.hssf.record.DefaultRowHeightRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.ss.formula.IStabilityClassifier;
import org.apache.poi.util.RecordFormatException;

public final class RecordFactory3 implements HSSFRecordTypes.RecordConstructor,
        IStabilityClassifier, ImageReaderProxy.OnImageAvailableListener {
    public final int type;

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The message is the prefix, then the value, then ch cast to a char; for example, prefix "x=",
     * value 5 and ch 59 give "x=5;".
     */
    public static void throwIllegalArgumentWithChar(int ch, Object value, String prefix) {
        String str = new StringBuilder(prefix).append(value).append((char) ch).toString();
        throw new IllegalArgumentException(str.toString());
    }

    public static void throwIoExceptionWithInt(int value, String prefix) {
        // The IOException is caught at once and rethrown by sneakyThrow, so it escapes undeclared.
        // The RuntimeException return type of sneakyThrow only lets the call be written after
        // throw.
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable inner) {
            throw sneakyThrow(inner);
        }
    }

    public static void throwIllegalArgumentPair(Object a, Object b) {
        // Joins both values with no separator, so "a" and 1 give "a1", and a null part appears as
        // the text null.
        throw new IllegalArgumentException("" + a + b);
    }

    public static void throwIllegalStatePair(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIoExceptionWithObject(Object value, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable inner) {
            throw sneakyThrow(inner);
        }
    }

    /**
     * Uses the same catch-and-rethrow as the IOException helpers, so the GeneralSecurityException
     * leaves this method undeclared.
     */
    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable inner) {
            throw sneakyThrow(inner);
        }
    }

    public static void throwIllegalStateFloat(String message, float value) {
        // The float is appended in Java's default float text, so 1.5f adds 1.5 after the message.
        String str = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(str.toString());
    }

    public static void throwIllegalArgumentMulti(String first, Object second, Object third,
                                                 Object fourth) {
        String built = new StringBuilder(first)
                .append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(built);
    }

    /**
     * Keeps cause as the exception's cause, so its stack trace travels with the new exception.
     */
    public static void throwIllegalStateWithCause(String base, Object value, Throwable cause) {
        String message = new StringBuilder(base)
                .append(value).toString();
        throw new IllegalStateException(message, cause);
    }

    /**
     * Appends to the caller's builder and so changes it before throwing; number and then value
     * follow whatever text it already holds.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder builder, int number, Object value) {
        builder.append(number);
        builder.append(value);
        String asString = builder.toString();
        throw new IllegalArgumentException(asString);
    }

    public static void throwIllegalStateCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateInt(int value, String prefix) {
        String asString = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(asString);
    }

    public static void throwIllegalStateObject(Object next, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(next).toString().toString());
    }

    public static void throwRecordFormat(String it) {
        throw new RecordFormatException(it);
    }

    public static void throwInvalidCode() {
        // Always passes 0 to InvalidCodeException.
        throw new InvalidCodeException(0);
    }

    public static void throwIllegalStateMessage(Object next, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(next).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Unlike throwGeneralSecurity, this helper declares the checked exception, so callers must
     * handle or declare it.
     */
    public static void throwGeneralSecurityObject(Object next, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(next).toString());
    }


    /**
     * Type only selects the branch in apply; isCellFinal and onImageAvailable ignore it.
     */
    public RecordFactory3(int type) {
        this.type = type;
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Types 0 to 4 map to Backup, Pane, Codepage, DConRef and DefaultColWidth records. Any
        // other value, negatives included, builds a DefaultRowHeightRecord.
        switch (type) {
            case 0:
                return new BackupRecord(recordInputStream);
            case 1:
                return new PaneRecord(recordInputStream);
            case 2:
                return new CodepageRecord(recordInputStream);
            case 3:
                return new DConRefRecord(recordInputStream);
            case 4:
                return new DefaultColWidthRecord(recordInputStream);
            default:
                return new DefaultRowHeightRecord(recordInputStream);
        }
    }

    @Override
    public boolean isCellFinal(int sheetIndex, int rowIndex, int columnIndex) {
        // Reports every cell as final, whatever its sheet, row and column.
        return IStabilityClassifier.TOTALLY_IMMUTABLE.isCellFinal(sheetIndex, rowIndex, columnIndex);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        // Try-with-resources closes the image after logging it. If acquireLatestImage returns
        // null, only the log line runs, because closing is skipped for a null resource.
        try (ImageProxy image = imageReader.acquireLatestImage()) { Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image); }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the cast lets any Throwable
        // pass with no throws clause on the caller.
        throw (T) thrown;
    }
}
