/*
 * Receives an install's result code with its data, and a call when a diagnostic is compressed.
 */
package unnamed;

// androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: told the result of an install
// (onResultReceived) and diagnostics such as a compressed profile (onDiagnosticReceived).
public interface DiagnosticsCallback {
    void logResult(int resultCode, Object data);

    void logCompressedDiagnostic();
}
