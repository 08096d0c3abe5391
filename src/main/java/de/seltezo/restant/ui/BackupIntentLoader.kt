/*
 * Returns the backup manager's export intent, running it on whatever dispatcher the caller uses.
 */
package de.seltezo.restant.ui

internal class BackupIntentLoader(
    private val viewModel: RestantViewModel,
) {

    suspend fun load(): Any? {
        return viewModel.backupManager.buildExportIntent()
    }
}
