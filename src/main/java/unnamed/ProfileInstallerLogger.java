/*
 * Multi-role object whose int type decides how it behaves. It logs profile-installer results under
 * the ProfileInstaller tag, and it throws ProfileException for reported failures. It also
 * evaluates small math functions (sign, round, sin, sinh, pow, sqrt, tan, rand, sum and tanh),
 * checks their argument counts, and names them and two sharing policies in toString. evaluate,
 * accepts and toString all switch on the same type codes, and type 2 silences both logging
 * methods.
 */
package unnamed;

import android.util.Log;

public class ProfileInstallerLogger implements FunctionDescriptor, SharingPolicy, DiagnosticsCallback, Evaluable, ErrorReporter {
    public static ProfileInstallerLogger instance;

    public final int type;

    public ProfileInstallerLogger(int type) {
        this.type = type;
    }

    private void ignoreDiagnostic() {}

    private void ignoreResult(int code, Object data) {}

    @Override
    public void fail(String errorMessage) {
        // Throws on every call, so control never returns to the caller.
        throw new ProfileException(errorMessage);
    }

    @Override
    public void failFormatted(String errorMessage, Object[] messageArgs) {
        throw new ProfileException(errorMessage, messageArgs);
    }

    /**
     * Always returns false, whatever the argument.
     */
    public boolean matches(CharSequence birthday) {
        return false;
    }

    private void logInternal(int code, Object data) {
        // Codes with no name, such as 0 or 9, leave the message empty but are still logged.
        String message = "";
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6 to 8 log at error level and cast data to Throwable, so data must be a Throwable
        // or null for them; every other code logs at debug level and ignores data.
        switch (code) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", message, (Throwable) data);
                break;

            default:
                Log.d("ProfileInstaller", message);
                break;
        }
    }

    @Override
    public void logResult(int resultCode, Object diagnostic) {
        // Type 2 drops results and every other type logs them, e.g. type 1 with code 1 writes
        // RESULT_INSTALL_SUCCESS at debug level.
        switch (type) {
            case 2:
                break;
            default:
                logInternal(resultCode, diagnostic);
                break;
        }
    }

    @Override
    public void logCompressedDiagnostic() {
        // Same rule as logResult: type 2 stays silent.
        switch (type) {
            case 2:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public double evaluate(double[] x, int arg_count) {
        switch (type) {
            // Returns 0 for both 0 and NaN, since neither comparison holds for them.
            case 12: {
                double s = 0;
                if (x[0] > 0)
                    s = 1;
                else if (x[0] < 0)
                    s = -1;

                return s;
            }
            case 8: {
                // Values outside the long range are returned unchanged.
                double v = x[0];
                // The bounds are about plus or minus 2^63; inside them Math.round returns a long
                // that is widened back, e.g. 2.5 gives 3.0 and -2.5 gives -2.0, and NaN passes
                // both tests and becomes 0.0.
                return !(v >= 9.223372036854776E18) && !(v <= -9.223372036854776E18) ? Math.round(v) : v;
            }
            case 13: return Math.sin(x[0]);
            // sinh from its exponential definition, e.g. x = 0 gives 0.
            case 14: return (Math.pow(Math.E, x[0]) - Math.pow(Math.E, -x[0]))*0.5;
            case 1: return Math.pow(x[0], x[1]);
            case 15: return Math.sqrt(x[0]);
            case 20: return Math.tan(x[0]);
            // Ignores x, matching accepts requiring zero arguments for type 6.
            case 6: return Math.random();
            case 18:
                double s = 0;
                // Adds the first arg_count entries; an arg_count of 0 returns 0, a count that
                // accepts rejects for type 18.
                for (int a=0; a<arg_count; a++) {
                    s += x[a];
                }
                return s;
            // tanh computed as (e^2x - 1)/(e^2x + 1); once x exceeds about 355, both terms
            // overflow to infinity and the quotient is NaN.
            default: return (Math.pow(Math.E, 2*x[0]) - 1)/(Math.pow(Math.E, 2*x[0]) + 1);
        }
    }

    @Override
    public boolean accepts(int number_of_arguments) {
        switch (type) {
            case 6:
                return number_of_arguments == 0;
            case 1:
                return number_of_arguments == 2;
            case 18:
                  return number_of_arguments > 0;
            default:
                return number_of_arguments == 1;
        }
    }

    @Override
    public String toString() {
        // Types without a name here, such as 2, fall back to Object.toString.
        switch (type) {
            case 12: return "sign(x)";
            case 8: return "round(x)";
            case 13: return "sin(x)";
            case 14: return "sinh(x)";
            case 21: return "tanh(x)";
            case 1: return "pow(x, y)";
            case 15: return "sqrt(x)";
            case 20: return "tan(x)";
            case 6: return "rand()";
            case 18: return "sum(x1, x2, ..., xn)";
            case 16: return "SharingStarted.Eagerly";
            case 17: return "SharingStarted.Lazily";
            default: return super.toString();
        }
    }
}
