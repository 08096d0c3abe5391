/*
 * Screen for photographing a printed meal plan and reviewing what the scan server read from it.
 * The camera preview is bound once and stores its ImageCapture in shared state. A capture writes a
 * temporary JPEG, which onPhotoSaved turns upright, shrinks and sends as base64 through the view
 * model. mealScanState then decides what is shown: a spinner while loading, the meals grouped by
 * date once they arrive, otherwise the camera. Leaving the screen stops the capture thread and
 * drops any unsaved scan.
 */
package de.seltezo.restant.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import de.seltezo.restant.data.ScannedMeal
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.RestantViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import unnamed.DispatchFunction
import unnamed.ScreenLambda
import unnamed.ScreenProvider

/**
 * Photographs the meal plan, lets the scan server read it, and shows the meals it read for review
 * before they replace the stored plan.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MealPlanScanScreen(viewModel: RestantViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scanState by viewModel.mealScanState.collectAsState()
    // One thread for capture callbacks, remembered so that recomposition keeps the same one; it is
    // shut down only on dispose.
    val executor = remember { Executors.newSingleThreadExecutor() }
    // Null until bindCamera has bound the camera; capturePhoto returns early while it is null.
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    // True from takePicture until the photo is handled or fails, which keeps the spinner up while
    // the photo is processed.
    val capturing = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { MealPlanScanTitle() },
                navigationIcon = { IconButton(onClick = onBack) { MealPlanScanBackIcon() } }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            val meals = scanState.scannedMeals
            // Order matters here. Loading or capturing wins over results, and any non-null meal
            // list, even an empty one, wins over the camera, which shows only while scannedMeals
            // is null.
            when {
                scanState.isLoading || capturing.value -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                meals != null -> Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // TreeMap sorts the date keys. yyyy-MM-dd text sorts in calendar order, so the
                    // headings come out oldest first.
                    val grouped = TreeMap(meals.groupBy { it.date })
                    // DispatchFunction gets the grouped map, as addGroupedMealItems does, and is
                    // applied to this list scope.
                    LazyColumn(Modifier.weight(1f)) { DispatchFunction(grouped, 4).invoke(this) }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { viewModel.resetMealScan() }) { RescanButtonLabel() }
                        // Save is disabled when nothing was read; saveScannedMeals receives onBack
                        // to leave the screen.
                        Button(
                            onClick = { viewModel.saveScannedMeals(meals, onBack) },
                            enabled = meals.isNotEmpty(),
                            colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.freshGreen)
                        ) { SaveButtonLabel() }
                    }
                }
                else -> {
                    // The factory runs when the view is created, so the camera is bound when this
                    // branch enters composition, not on every recomposition.
                    AndroidView(
                        factory = { ctx -> bindCamera(ctx, lifecycleOwner, imageCapture) },
                        modifier = Modifier.fillMaxSize()
                    )
                    Column(Modifier.align(Alignment.BottomCenter).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        scanState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        // ScreenProvider gets the same four values that capturePhoto takes.
                        Button(onClick = { ScreenProvider(capturing, executor, imageCapture, viewModel).invoke() }) { MealPlanScanCameraIcon() }
                    }
                }
            }
        }
    }
    // Keyed on Unit, so it runs once on entry and disposes on leaving; ScreenLambda receives the
    // executor and view model that onDisposeMealScan uses.
    DisposableEffect(Unit) { ScreenLambda(7, executor, viewModel).invoke(this) as DisposableEffectResult }
}

/** The meals read from the photo, under one heading per date. */
fun addGroupedMealItems(grouped: TreeMap<String, List<ScannedMeal>>, scope: LazyListScope): Any {
    // Headers and meals are separate list items. The key date/index stays unique even when one
    // date lists the same meal twice.
    grouped.forEach { (date, meals) ->
        scope.item(key = date) {
            Text(date, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
        }
        meals.forEachIndexed { index, meal ->
            scope.item(key = "$date/$index") {
                Text("${meal.category}: ${meal.mealName}", modifier = Modifier.padding(start = 8.dp, top = 2.dp))
            }
        }
    }
    return Unit
}

/** Takes the photo; once it is saved it goes to the scan server (onPhotoSaved). */
fun capturePhoto(capturing: MutableState<Boolean>, executor: ExecutorService, imageCapture: State<ImageCapture?>, viewModel: RestantViewModel): Any {
    // Without a bound camera nothing is captured and capturing stays false.
    val capture = imageCapture.value ?: return Unit
    val file = File.createTempFile("mealplan", ".jpg", viewModel.getApplication<android.app.Application>().cacheDir)
    capturing.value = true
    capture.takePicture(
        ImageCapture.OutputFileOptions.Builder(file).build(),
        executor,
        object : ImageCapture.OnImageSavedCallback {
            // Runs on the capture executor, not the main thread, so the spinner stays up until the
            // blocking work in onPhotoSaved has finished.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                onPhotoSaved(file, viewModel)
                capturing.value = false
            }

            // A failed capture only clears the flag; nothing is sent.
            override fun onError(exception: ImageCaptureException) {
                capturing.value = false
            }
        }
    )
    return Unit
}

/** A saved photo of the plan: upright, scaled down, as base64 JPEG to the scan server. */
fun onPhotoSaved(file: File, viewModel: RestantViewModel) {
    // runBlocking waits on the executor thread for correctedBitmap; a null result ends here
    // without a scan.
    val bitmap = runBlocking { correctedBitmap(file) } ?: return
    // The longer side is capped at 1600 px. A 4000×3000 photo gives scale 0.4 and 1600×1200, while
    // 1200×900 keeps scale 1 and is sent unscaled.
    val scale = minOf(1f, 1600f / maxOf(bitmap.width, bitmap.height))
    val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
    val out = ByteArrayOutputStream()
    scaled.compress(Bitmap.CompressFormat.JPEG, 85, out)
    // The JPEG bytes are already in memory, so the temporary photo can be deleted.
    file.delete()
    // NO_WRAP keeps the base64 text on one line without line breaks.
    viewModel.scanMealPlan(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
}

/** Leaving the screen: the camera executor stops and an unsaved scan is dropped. */
fun onDisposeMealScan(executor: ExecutorService, viewModel: RestantViewModel, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose {
        // shutdown lets a capture callback that is already queued finish, but accepts no new work.
        executor.shutdown()
        viewModel.resetMealScan()
    }

/**
 * Returns the preview view at once and binds later on the main thread, once the provider is ready.
 * unbindAll clears earlier use cases first. imageCapture is set only after binding succeeds, so a
 * failure leaves it null and is only logged.
 */
private fun bindCamera(context: Context, owner: LifecycleOwner, imageCapture: MutableState<ImageCapture?>): PreviewView {
    val view = PreviewView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    val future = ProcessCameraProvider.getInstance(context)
    future.addListener({
        try {
            val provider = future.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(view.surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            provider.unbindAll()
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            imageCapture.value = capture
        } catch (e: Exception) {
            android.util.Log.e("MealPlanScanScreen", "Use case binding failed", e)
        }
    }, ContextCompat.getMainExecutor(context))
    return view
}
