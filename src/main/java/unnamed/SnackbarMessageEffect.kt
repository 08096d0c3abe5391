/*
 * Shows one pending message from the UI state in a snackbar and then clears it on the view model:
 * mode 0 handles the error, and every other mode handles the scan message. A null message does
 * nothing.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import de.seltezo.restant.MainActivity
import de.seltezo.restant.ui.RestantUiState

internal class SnackbarMessageEffect(
    private val mode: Int,
    private val uiState: State<RestantUiState>,
    private val snackbarHost: SnackbarHostState,
    private val activity: MainActivity
) {
    suspend fun run() {
        when (mode) {
            // mode 0: error snackbar
            0 -> {
                val error = uiState.value.error
                if (error != null) {
                    // showSnackbar suspends until the snackbar is dismissed, so the error is
                    // cleared only afterwards; if the coroutine is cancelled while it shows, the
                    // clear is skipped and the error stays set.
                    snackbarHost.showSnackbar(error)
                    activity.viewModel.clearError()
                }
            }
            // mode 1: scan message snackbar
            else -> {
                val scanMessage = uiState.value.scanMessage
                if (scanMessage != null) {
                    snackbarHost.showSnackbar(scanMessage)
                    activity.viewModel.clearScanMessage()
                }
            }
        }
    }
}
