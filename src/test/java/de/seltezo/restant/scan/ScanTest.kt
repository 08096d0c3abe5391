/*
 * Drives the real scan screen of MainActivity under Robolectric, with the CameraX provider,
 * analysis and capture classes replaced by CameraStandIn shadows. Each test renders a label's text
 * as a QR code image and feeds it to the bound analyzer. It then waits for the resulting database
 * change and toast. setUp resets the app, stores a licence and grants the camera permission, so
 * the screen can open the camera without asking.
 */
package de.seltezo.restant.scan

import android.Manifest
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import de.seltezo.restant.ComposeTestSupport.clickText
import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.MainActivity
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.stubs.CameraStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * instrumentedPackages lets Robolectric apply the shadows to classes in the two androidx.camera
 * packages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [CameraStandIn.ProviderCompanionShadow::class, CameraStandIn.ProviderShadow::class,
        CameraStandIn.AnalysisShadow::class, CameraStandIn.CaptureShadow::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.lifecycle"]
)
class ScanTest {
    /**
     * A getter, so each use fetches the database instance as it stands after TestApp.reset().
     */
    private val db get() = RestantDatabase.getInstance(TestApp.app)

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.license()
        // With the permission already granted, the screen can bind the camera without asking for
        // it.
        shadowOf(TestApp.app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A picture of a QR code holding text, as the camera would see a label. */
    private fun qrPicture(text: String): File = File.createTempFile("label", ".png").also { file ->
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        // The ZXing bit matrix is 400 by 400. Each set module is painted black (0), every other
        // pixel white.
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", file)
    }

    /** Opens the scan screen from home; block gets the activity and a way to show the camera a code. */
    private fun scanScreen(block: (MainActivity, (String) -> Unit) -> Unit) = TestApp.withActivity { a ->
        waitUntil(describe = { "texts=" + texts(a) }) { "QR-Code scannen" in texts(a) }
        clickText(a, "QR-Code scannen")
        // "Importieren" appears only on the scan screen, so its presence confirms the screen
        // switched before any code is shown.
        waitUntil(describe = { "texts=" + texts(a) }) { "Importieren" in texts(a) }
        val show = { code: String ->
            val picture = qrPicture(code)
            waitUntil(describe = { "no analyzer; texts=" + texts(a) }) { CameraStandIn.feed(picture) }
        }
        block(a, show)
    }

    /** A new leftover as the home form describes it; its qrCodeData is what its label's QR code holds. */
    private fun newLeftover(a: MainActivity, name: String) = a.viewModel.run {
        // Fills the home form: a name and allergen G. buildRestant then makes the leftover and its
        // QR text from that form state.
        onFoodNameChanged(name)
        toggleAllergen("G")
        buildRestant()
    }

    @Test
    fun q1ScanningAStoredLeftoversLabelRemovesIt() = scanScreen { a, show ->
        val restant = newLeftover(a, "Milchreis")
        // The leftover is stored before its label is shown, so the scan finds it and removes it.
        runBlocking { db.restantDao().insert(restant) }
        show(restant.qrCodeData)
        waitUntil(describe = { "toast=" + ShadowToast.getTextOfLatestToast() }) {
            // The toast names the leftover by the first eight characters of its id followed by an
            // ellipsis.
            runBlocking { db.restantDao().getAllSync() }.isEmpty() &&
                ShadowToast.getTextOfLatestToast() == "Restant ${restant.id.take(8)}… entfernt"
        }
    }

    @Test
    fun q2ScanningAnUnknownLabelImportsIt() = scanScreen { a, show ->
        val restant = newLeftover(a, "Käsespätzle")
        // The scanner removes by default. This switches it to importing before the label is shown.
        clickText(a, "Importieren")
        show(restant.qrCodeData)
        waitUntil(describe = { "toast=" + ShadowToast.getTextOfLatestToast() }) {
            runBlocking { db.restantDao().getAllSync() } == listOf(restant) && ShadowToast.getTextOfLatestToast() == "„Käsespätzle“ importiert"
        }
        // The old labels held only the leftover's id: nothing to import.
        show(UUID.randomUUID().toString())
        waitUntil(describe = { "toast=" + ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == "Altes Etikettenformat – Import nicht möglich"
        }
        // The old-format label leaves the imported leftover as it was.
        assertEquals(listOf(restant), runBlocking { db.restantDao().getAllSync() })
    }
}
