/*
 * Shuts down the camera executor when the owning DisposableEffect leaves composition, so it
 * accepts no new tasks.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

internal class InventoryScanOverlayDisposable(
    private val cameraExecutor: ExecutorService
) : DisposableEffectResult {
    override fun dispose() {
        cameraExecutor.shutdown()
    }
}
