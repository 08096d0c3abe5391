/*
 * Carries an int type that selects its behaviour under three unrelated interfaces. Under
 * getInstance, types 3–8 pick a JCA engine class. Under evaluate, checkArgCount and toString,
 * types 11–29 pick a math function. createTask ignores the type. The static deleteSpansInRange,
 * which deletes text around a collapsed cursor widened to cover whole DeletableSpans, shares no
 * state with the rest. evaluate indexes args without bounds checks, so it depends on checkArgCount
 * having accepted the count first.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import android.view.inputmethod.InputConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MathFunction implements FunctionDescriptor, TaskFactory, Evaluable {
    public final int type;

    public MathFunction(int type) {
        this.type = type;
    }

    /**
     * Returns true only when it deleted text. In char mode, a cursor at 5 with before 2 and after
     * 3 in a 6-char text gives the range 3–6. With inCodePoints, a surrogate pair counts as one
     * unit.
     */
    public static boolean deleteSpansInRange(InputConnection watcher, Editable text, int beforeLength, int afterLength, boolean inCodePoints) {
        if (text == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        // Only a collapsed cursor is handled; no selection, or a real selection, returns false
        // without editing.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Walk back by code points; a broken surrogate pair gives -1.
            start = -1;
            int charsBefore = Math.max(beforeLength, 0);
            int length = text.length();
            if (selectionStart >= 0 && length >= selectionStart && charsBefore >= 0) {
                int beforeIndex = selectionStart;
                // Walking backward, a low surrogate sets waitingForHighSurrogate, and the next
                // char back must be its high half. Example: in "a😀b" with the cursor at 3 and
                // before=1, index 2 is low, index 1 is high, so start becomes 1 and the whole
                // emoji is covered.
                boolean waitingForHighSurrogate = false;
                while (true) {
                    if (charsBefore == 0) {
                        start = beforeIndex;
                        break;
                    }
                    beforeIndex--;
                    if (beforeIndex < 0) {
                        // Running past index 0 clamps start to 0, unless half a pair was still
                        // pending, which leaves start at -1.
                        if (!waitingForHighSurrogate) {
                            start = 0;
                        }
                        break;
                    }
                    char charAt = text.charAt(beforeIndex);
                    if (waitingForHighSurrogate) {
                        if (!Character.isHighSurrogate(charAt)) {
                            break;
                        }
                        charsBefore--;
                        waitingForHighSurrogate = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        charsBefore--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        // A high surrogate met first while walking backward has no low half after
                        // it, so start stays -1.
                        break;
                    } else {
                        waitingForHighSurrogate = true;
                    }
                }
            }
            // Walk forward by code points; a broken surrogate pair gives -1.
            end = -1;
            int charsAfter = Math.max(afterLength, 0);
            length = text.length();
            if (selectionEnd >= 0 && length >= selectionEnd && charsAfter >= 0) {
                int afterIndex = selectionEnd;
                boolean waitingForLowSurrogate = false;
                while (true) {
                    if (charsAfter == 0) {
                        end = afterIndex;
                        break;
                    }
                    // Reaching the end of the text clamps end to length, unless the walk stopped
                    // between the halves of a pair.
                    if (afterIndex >= length) {
                        if (!waitingForLowSurrogate) {
                            end = length;
                        }
                        break;
                    }
                    char charAt = text.charAt(afterIndex);
                    if (waitingForLowSurrogate) {
                        if (!Character.isLowSurrogate(charAt)) {
                            break;
                        }
                        charsAfter--;
                        afterIndex++;
                        waitingForLowSurrogate = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        charsAfter--;
                        afterIndex++;
                    } else if (Character.isLowSurrogate(charAt)) {
                        break;
                    } else {
                        // The high half is stepped over first, and its low half is counted on the
                        // next pass.
                        afterIndex++;
                        waitingForLowSurrogate = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, text.length());
        }
        DeletableSpan[] deletableSpanArr = text.getSpans(start, end, DeletableSpan.class);
        // With no DeletableSpan in the range, nothing is deleted, even if the range itself is
        // non-empty.
        if (deletableSpanArr == null || deletableSpanArr.length <= 0) {
            return false;
        }
        // The range grows to cover each found span whole, so no span is cut in half. For example,
        // range 3–6 with a span at 1–4 becomes 1–6.
        for (DeletableSpan deletableSpan : deletableSpanArr) {
            int spanStart = text.getSpanStart(deletableSpan);
            int spanEnd = text.getSpanEnd(deletableSpan);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        int max4 = Math.max(start, 0);
        int min = Math.min(end, text.length());
        // Wrapping the delete in a batch edit groups it into one edit on the InputConnection.
        watcher.beginBatchEdit();
        text.delete(max4, min);
        watcher.endBatchEdit();
        return true;
    }

    /**
     * Type 3 gives a Cipher, 4 a KeyAgreement, 5 a KeyFactory, 6 a KeyPairGenerator, 7 a Mac, 8 a
     * MessageDigest, and any other type a Signature. A null provider uses the platform's provider
     * lookup. Lookup exceptions propagate to the caller.
     */
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (type) {
            case 3:
                if (provider == null) {
                    return Cipher.getInstance(algorithm);
                }
                return Cipher.getInstance(algorithm, provider);
            case 4:
                if (provider == null) {
                    return KeyAgreement.getInstance(algorithm);
                }
                return KeyAgreement.getInstance(algorithm, provider);
            case 5:
                if (provider == null) {
                    return KeyFactory.getInstance(algorithm);
                }
                return KeyFactory.getInstance(algorithm, provider);
            case 6:
                if (provider == null) {
                    return KeyPairGenerator.getInstance(algorithm);
                }
                return KeyPairGenerator.getInstance(algorithm, provider);
            case 7:
                if (provider == null) {
                    return Mac.getInstance(algorithm);
                }
                return Mac.getInstance(algorithm, provider);
            case 8:
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                }
                return MessageDigest.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(algorithm);
                }
                return Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public SupportSQLiteOpenHelper createTask(TaskParams params) {
        // Each params field is cast to the type FrameworkOpenHelper needs, so fields of another
        // type throw ClassCastException here.
        return new FrameworkOpenHelper((Context) params.context, (String) params.databaseName, (OpenHelperCallback) params.callback, params.loggingEnabled, params.writeAheadLoggingEnabled);
    }

    @Override
    public double evaluate(double[] args, int count) {
        switch (type) {
            case 11:
                return Math.exp(args[0]);
            case 12:
                // The int cast truncates toward zero, and anything at or below 1 yields 1.0. For
                // example, 4.7 becomes 4, giving 24.0. Past 170 the double product overflows to
                // Infinity.
                int n = (int) args[0];
                double product = 1.0d;
                while (n > 1) {
                    product *= n;
                    n--;
                }
                return product;
            case 13:
                return Math.floor(args[0]);
            // Base-2 logarithm by change of base, although toString labels it lg.
            case 17:
                return Math.log(args[0]) / Math.log(2.0d);
            case 18:
                return Math.log(args[0]);
            case 20:
                // One argument gives the base-10 log; two give the log of args[0] in base args[1].
                return count == 1 ? Math.log(args[0]) / Math.log(10.0d) : Math.log(args[0]) / Math.log(args[1]);
            case 23:
                // An empty max returns Double.MAX_VALUE, while an empty min returns
                // Double.MIN_VALUE, the smallest positive double, not a negative one.
                if (count == 0) {
                    return Double.MAX_VALUE;
                }
                // This starting value is -Double.MAX_VALUE, so any finite argument replaces it;
                // NaN arguments never win the comparison.
                double max = -1.7976931348623157E308d;
                for (int k = 0; k < count; k++) {
                    if (args[k] > max) {
                        max = args[k];
                    }
                }
                return max;
            case 24:
                if (count == 0) {
                    return Double.MIN_VALUE;
                }
                double min = Double.MAX_VALUE;
                for (int k = 0; k < count; k++) {
                    if (args[k] < min) {
                        min = args[k];
                    }
                }
                return min;
            case 25:
                // Java's % keeps the dividend's sign, so mod(-7, 3) is -1.0.
                return args[0] % args[1];
            default:
                // Type 29, and any other type, falls through to pi.
                return Math.PI;
        }
    }

    @Override
    public boolean checkArgCount(int count) {
        // The arities match how many args entries evaluate reads. The default of zero pairs with
        // the pi default, and max and min accept an empty list.
        switch (type) {
            case 11:
                return count == 1;
            case 12:
                return count == 1;
            case 13:
                return count == 1;
            case 17:
                return count == 1;
            case 18:
                return count == 1;
            case 20:
                return count == 1 || count == 2;
            case 23:
                return count >= 0;
            case 24:
                return count >= 0;
            case 25:
                return count == 2;
            default:
                return count == 0;
        }
    }

    @Override
    public String toString() {
        // Types with no case here, such as the crypto types 3–8, fall back to Object's toString.
        switch (type) {
            case 11:
                return "exp(x)";
            case 12:
                return "fact(n)";
            case 13:
                return "floor(x)";
            case 17:
                return "lg(x)";
            case 18:
                return "ln(x)";
            case 20:
                return "log(x):log(x, y)";
            case 23:
                return "max(x1, x2, ..., xn)";
            case 24:
                return "min(x1, x2, ..., xn)";
            case 25:
                return "mod(x, y)";
            case 29:
                return "pi()";
            default:
                return super.toString();
        }
    }
}
