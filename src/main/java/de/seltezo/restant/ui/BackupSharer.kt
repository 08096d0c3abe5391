/*
 * Builds the backup export intent on the IO dispatcher, then opens a system chooser so the user
 * can share it.
 */
package de.seltezo.restant.ui

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BackupSharer(
    private val context: Context,
    private val viewModel: RestantViewModel,
) {

    suspend fun share() {
        try {
            val shareIntent = withContext(Dispatchers.IO) { viewModel.backupManager.buildExportIntent() }
            context.startActivity(Intent.createChooser(shareIntent, "Backup teilen"))
        } catch (e: Exception) {
            viewModel._uiState.update { it.copy(error = "Backup fehlgeschlagen: ${e.message}") }
        }
    }
}
