/*
 * Shows a full-screen camera preview that reads QR codes, with chips on top to choose between
 * removing and importing leftovers, and a save button at the bottom. Camera frames go to
 * QrCodeAnalyzer on a single-thread executor. Each decoded text is posted to the main thread,
 * where handleScannedCode drops repeats and then calls the view model according to the current
 * mode. The scanned-code memory and the mode are remembered state that all the callbacks share.
 * Switching modes clears that memory, and the executor is shut down when the screen leaves
 * composition.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import de.seltezo.restant.ui.RestantViewModel
import java.util.concurrent.Executors
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Label for the import chip, in bold green so the online import mode stands out from the plain
 * remove label.
 */
@Composable
private fun importModeLabel() {
    Text(
        stringResource(R.string.lookup_online),
        color = KitchenColors.freshGreen,
        fontWeight = FontWeight.Bold
    )
}

/**
 * RowScope is the receiver because Button passes its content lambda a RowScope.
 */
@Composable
private fun RowScope.saveButtonLabel() {
    Text(
        stringResource(R.string.save),
        color = KitchenColors.onPrimary,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun removeModeLabel() {
    Text(stringResource(R.string.cancel))
}

/**
 * Lays the camera preview under two overlays. onClick is passed straight to the bottom button, and
 * this screen never calls it itself.
 */
@Composable
fun ScanScreen(model: RestantViewModel, onClick: () -> Unit) {
    val context         = LocalContext.current
    val lifecycleOwner  = LocalLifecycleOwner.current
    // The analyzer runs on this one thread and hands each code to the main thread, where
    // handleScannedCode runs. remember keeps the same executor across recompositions.
    val service         = remember { Executors.newSingleThreadExecutor() }
    // Scanning starts in remove mode. Any scanned label is acted on at once, so the default
    // decides what a first scan does.
    val modeState       = remember { mutableStateOf(ScanMode.REMOVE) }
    // Holds the last code that was handled. The analyzer reports a label again on every frame
    // where it is visible, so this value lets handleScannedCode act only once per label.
    val lastCode        = remember { mutableStateOf("") }

    // Children of the Box are drawn in order, so the preview fills the background and the chips
    // and button sit above it.
    Box(modifier = Modifier.fillMaxSize()) {

        // Camera preview (via AndroidView, CameraX)
        AndroidView(
            factory = { ctx ->
                createPreviewView(lifecycleOwner, service, model, context, lastCode, modeState, ctx)
            },
            modifier = Modifier.fillMaxSize()
        )

        // Top overlay - mode toggle
        Column(
            modifier            = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment     = Alignment.Top
            ) {
                // Each chip both shows whether its mode is active and switches to that mode when
                // tapped.
                FilterChip(
                    selected = modeState.value == ScanMode.REMOVE,
                    onClick  = { resetToRemoveMode(modeState, lastCode) },
                    label    = { removeModeLabel() }
                )
                FilterChip(
                    selected = modeState.value == ScanMode.IMPORT,
                    onClick  = { switchToImportMode(modeState, lastCode) },
                    label    = { importModeLabel() }
                )
            }
            // The hint is shown only in import mode, because scanning there adds data instead of
            // removing it.
            if (modeState.value == ScanMode.IMPORT) {
                Text(
                    text     = "Etikett scannen → Daten werden importiert",
                    modifier = Modifier.padding(top = 4.dp),
                    color    = KitchenColors.onPrimary,
                    style    = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Save sits at the bottom over the preview and is sized to the full width minus the 32 dp
        // padding.
        Button(
            onClick  = onClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(32.dp)
                .fillMaxWidth(),
            colors   = ButtonDefaults.buttonColors(containerColor = KitchenColors.freshGreen),
            content  = { saveButtonLabel() }
        )
    }

    // Keyed on Unit, so the effect is set up once and disposed only when ScanScreen leaves
    // composition. Disposal stops the analyzer thread.
    DisposableEffect(Unit) {
        onDispose { service.shutdown() }
    }
}

/**
 * Clearing lastCode lets the label already in view be handled again under the new mode instead of
 * being dropped as a repeat.
 */
private fun resetToRemoveMode(
    modeState: androidx.compose.runtime.MutableState<ScanMode>,
    lastCode: androidx.compose.runtime.MutableState<String>
) {
    modeState.value = ScanMode.REMOVE
    lastCode.value  = ""
}

/**
 * Also clears lastCode, for the same reason as resetToRemoveMode.
 */
private fun switchToImportMode(
    modeState: androidx.compose.runtime.MutableState<ScanMode>,
    lastCode: androidx.compose.runtime.MutableState<String>
) {
    modeState.value = ScanMode.IMPORT
    lastCode.value  = ""
}

/**
 * Runs on the main thread for each decoded frame and turns a code into a view model call, with
 * toasts in import mode.
 */
private fun handleScannedCode(
    model: RestantViewModel,
    context: android.content.Context,
    lastCode: androidx.compose.runtime.MutableState<String>,
    modeState: androidx.compose.runtime.MutableState<ScanMode>,
    code: String
) {
    // Only a change of code counts. For example, the frame sequence A, A, A, B, A handles A, then
    // B, then A again.
    if (code == lastCode.value) return
    // The code is stored before it is processed, so a later frame with the same code is skipped
    // whatever the outcome.
    lastCode.value = code
    when (modeState.value) {
        ScanMode.REMOVE -> model.scanEntry(code)
        ScanMode.IMPORT -> {
            // importFromQr returns a result that has three cases. Only Success carries a name for
            // the toast. OldFormat gets a long toast and the other cases a short one.
            val result = model.importFromQr(code)
            when (result) {
                is RestantViewModel.ImportResult.Success ->
                    Toast.makeText(
                        context,
                        context.getString(R.string.scan_import_success, result.name),
                        Toast.LENGTH_SHORT
                    ).show()
                is RestantViewModel.ImportResult.OldFormat ->
                    Toast.makeText(
                        context,
                        context.getString(R.string.scan_import_old_format),
                        Toast.LENGTH_LONG
                    ).show()
                is RestantViewModel.ImportResult.Invalid ->
                    Toast.makeText(
                        context,
                        context.getString(R.string.scan_import_error),
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }
}

/**
 * lifecycleOwner is what the camera is bound to. ctx builds the view and camera, while context
 * serves toasts and strings.
 */
private fun createPreviewView(
    lifecycleOwner: LifecycleOwner,
    service: java.util.concurrent.ExecutorService,
    model: RestantViewModel,
    context: android.content.Context,
    lastCode: androidx.compose.runtime.MutableState<String>,
    modeState: androidx.compose.runtime.MutableState<ScanMode>,
    ctx: android.content.Context
): PreviewView = qrPreviewView(lifecycleOwner, service, ctx) { code -> handleScannedCode(model, context, lastCode, modeState, code) }

/**
 * A camera preview bound to lifecycleOwner whose frames go to the QR analyzer on service; onCode
 * gets each code's text on the main thread. The scan screen and the inventory's scan strip share
 * it.
 */
internal fun qrPreviewView(
    lifecycleOwner: LifecycleOwner,
    service: java.util.concurrent.ExecutorService,
    ctx: android.content.Context,
    onCode: (String) -> Unit
): PreviewView {
    // MATCH_PARENT lets the preview fill whatever size AndroidView gives it.
    val previewView = PreviewView(ctx).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    // The provider arrives through a future. The listener runs on the main executor once the
    // future completes, so get() inside it does not wait.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
    cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }
        // KEEP_ONLY_LATEST drops older frames while the single analyzer thread is still busy, so
        // decoding never falls behind the live picture.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { analysis ->
                analysis.setAnalyzer(
                    service,
                    QrCodeAnalyzer { code ->
                        // Toasts and lastCode belong to the main thread, not the analyzer's.
                        ContextCompat.getMainExecutor(ctx).execute { onCode(code) }
                    }
                )
            }
        try {
            // ProcessCameraProvider is shared across the process. unbindAll removes use cases
            // bound by any earlier call, including another preview view, before this one binds.
            cameraProvider.unbindAll()
            // Binding to lifecycleOwner makes CameraX start and stop the back camera with that
            // owner's lifecycle.
            cameraProvider.bindToLifecycle(
                lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis
            )
        } catch (e: Exception) {
            // A failed bind is only logged, and no camera use cases are bound.
            Log.e("ScanScreen", "Use case binding failed", e)
        }
    }, ContextCompat.getMainExecutor(ctx))
    return previewView
}

/** What a scanned label does: remove the leftover, or import it as a new one. */
enum class ScanMode {
    REMOVE, IMPORT
}

/**
 * CameraX analyzer that reads QR codes from the frames' luminance plane (ZXing) and reports each
 * code's text; frames without a readable code report nothing.
 */
class QrCodeAnalyzer(private val onCode: (String) -> Unit) : ImageAnalysis.Analyzer {
    /**
     * One reader is reused for every frame, and the finally block resets it after each decode.
     */
    private val reader = QRCodeReader()

    override fun analyze(image: ImageProxy) {
        try {
            // The first plane of a YUV frame holds luminance, and that is all QR decoding needs.
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // rowStride is passed as the data width and image.width as the crop, so any padding
            // bytes at row ends are skipped. For example, a width of 640 with a rowStride of 704
            // reads 640 bytes out of each 704-byte row.
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            // TRY_HARDER makes ZXing spend more time per frame to find codes it would otherwise
            // miss.
            val result = reader.decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
            // This call runs on the analyzer thread. The callback given by qrPreviewView is what
            // moves the code to the main thread.
            onCode(result.text)
        } catch (e: NotFoundException) {
            // no QR code in this frame
        } catch (e: Exception) {
            // Other decode failures, such as checksum or format errors, are logged, and analysis
            // goes on with the next frame.
            Log.w("QrCodeAnalyzer", "frame not readable", e)
        } finally {
            reader.reset()
            // Closing the frame returns it to CameraX. Until it is closed, no new frames are
            // delivered to the analyzer.
            image.close()
        }
    }
}
