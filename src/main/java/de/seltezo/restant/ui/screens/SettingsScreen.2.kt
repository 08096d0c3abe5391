package de.seltezo.restant.ui.screens

import de.seltezo.restant.ui.RestantViewModel

/**
 * Waits 4000 ms (4 s), then clears the result; cancellation before that skips the clearing.
 */
private suspend fun clearCloudBackupResultLater(viewModel: RestantViewModel) {
    kotlinx.coroutines.delay(4000)
    viewModel.clearCloudBackupResult()
}
