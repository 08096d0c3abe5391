/*
 * Shows a short toast that previews a scanned id through the scan_preview_toast format string.
 */
package de.seltezo.restant.ui

import android.app.Application
import android.widget.Toast
import de.seltezo.restant.R

internal class ScanPreviewToast(
    private val viewModel: RestantViewModel,
    private val uuid: String,
) {

    fun show() {
        Toast.makeText(
            viewModel.getApplication(),
            viewModel.getApplication<Application>()
                .getString(R.string.scan_preview_toast, uuid.take(8) + "\u2026"),
            Toast.LENGTH_SHORT
        ).show()
    }
}
