/*
 * Runs MainActivity once under Robolectric with native graphics, after starting StandInServer,
 * installing AndroidKeyStoreStandIn, pairing PrinterStandIn and granting Bluetooth and camera
 * permissions. The Config shadows replace the printer and camera classes, and the two camera
 * packages are instrumented so that shadows can apply to them. Everything is prepared before
 * buildActivity, so the activity finds it when it first starts. After a fixed settling time the
 * test prints the screen's texts, draws the decor view into a PNG and takes the activity down.
 */
package de.seltezo.restant

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import de.seltezo.restant.stubs.AndroidKeyStoreStandIn
import de.seltezo.restant.stubs.CameraStandIn
import de.seltezo.restant.stubs.PrinterStandIn
import de.seltezo.restant.stubs.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app as its host would, under Robolectric (README: "Start the app"). It
 * starts the stand-ins, pairs the printer stand-in, launches MainActivity, lets it settle, prints
 * the texts on the screen and writes a PNG of it (target/start/screen.png). A camera image can be
 * named with -Dcamera.image=FILE.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [PrinterStandIn::class, CameraStandIn.ProviderCompanionShadow::class, CameraStandIn.ProviderShadow::class,
        CameraStandIn.AnalysisShadow::class, CameraStandIn.CaptureShadow::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.lifecycle"]
)
class StartApp {
    @Test
    fun start() {
        // These three run before any app code, so the server, key store and paired printer exist
        // when MainActivity is created.
        StandInServer.start()
        AndroidKeyStoreStandIn.install()
        PrinterStandIn.pair(TestApp.app)
        // Granted up front so the app's permission checks pass without any request dialog.
        shadowOf(TestApp.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA)
        // Only when the camera.image system property is set; otherwise CameraStandIn.image keeps
        // its own value.
        System.getProperty("camera.image")?.let { CameraStandIn.image = File(it) }

        // setup() drives the activity through create, start and resume and makes it visible before
        // returning.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // A fixed budget, not a condition: 150 steps of 20 ms give 3000 ms of looper time, plus at
        // least 1500 ms of real sleep for other threads.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        println("── Texts on the screen ──")
        // Blank strings, such as empty text fields, are left out of the printout.
        ComposeTestSupport.texts(activity).filter { it.isNotBlank() }.forEach { println(it) }

        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, which a view that was never laid out would
        // report, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The class's NATIVE graphics mode is what makes this draw produce real pixels.
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/start if it
        // does not exist yet.
        val png = File("target/start/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("── Screenshot: ${png.absolutePath} (${bitmap.width}×${bitmap.height}) ──")
        // Takes the activity down in lifecycle order so it is destroyed before the test ends.
        controller.pause().stop().destroy()
    }
}
