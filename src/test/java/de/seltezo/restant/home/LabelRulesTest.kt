/*
 * Checks the label path end to end. LabelPrinter.buildLabel turns a millimetre size and the label
 * texts into a TSPL print job, and DispatchedInvoker works out where the preview's QR code sits. A
 * leftover built through RestantViewModel carries a JSON payload that IdentifierParser reads back
 * into the same Restant. renderLabelBitmap draws the label, and ZXing decodes its QR code to that
 * same payload, which needs the native graphics mode so the bitmap holds real pixels.
 */
package de.seltezo.restant.home

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import de.seltezo.restant.TestApp
import de.seltezo.restant.ui.RestantViewModel
import de.seltezo.restant.ui.components.renderLabelBitmap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.DispatchedInvoker
import unnamed.IdentifierParser
import unnamed.LabelConfig
import unnamed.LabelPrinter
import unnamed.PayloadIdentifier
import unnamed.QrLayout

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelRulesTest {
    @Test
    fun tsplJobFromMillimetresTextAndPayload() {
        // 60×40 mm = 708×472 dots: QR module 8 for a 36-character id, largest font on one line, notes joined.
        val id = "3f2a9c1e-5b7d-4e21-9a0c-8d6f4b2e1a77"
        // Every job line ends in CRLF, and the storage text is printed rotated by 90. The last two
        // arguments, "A, C" and "1, 3", come out as one comma-joined note line.
        assertEquals(
            "SIZE 60 mm,40 mm\r\nGAP 2 mm,0 mm\r\nDIRECTION 1\r\nCLS\r\nQRCODE 220,23,M,8,A,0,\"$id\"\r\n" +
                "TEXT 23,215,\"2\",90,1,1,\"12.03.2025\"\r\nTEXT 661,171,\"3\",90,1,1,\"TK\"\r\n" +
                "TEXT 98,325,\"5\",0,1,1,\"Gulasch vom Rind\"\r\nTEXT 284,415,\"3\",0,1,1,\"A, C, 1, 3\"\r\n" +
                "TEXT 477,445,\"1\",0,1,1,\"© Alex Sample\"\r\nPRINT 1,1\r\n",
            LabelPrinter.buildLabel(60, 40, "Gulasch vom Rind", "TK", "12.03.2025", id, "A, C", "1, 3")
        )

        // A long payload takes QR version 12 (module 4 here), its quotes escaped for TSPL; a long name
        // drops to the next font that fits in two lines; blank notes print no note line.
        val payload = "{\"etwLottoId\":\"" + "x".repeat(240) + "\"}"
        val job = LabelPrinter.buildLabel(60, 40, "Hähnchenbrust in Rahmsoße mit Champignons", "KH", "01.01.2026", payload, "", " ")
        // Index 4 is the QRCODE line, after SIZE, GAP, DIRECTION and CLS. drop(7) also skips the
        // date and storage TEXT lines, and the trailing CRLF leaves an empty last element.
        val lines = job.split("\r\n")
        // Each double quote in the payload is written as \["], TSPL's escape for a quote inside a
        // quoted argument.
        assertEquals("QRCODE 222,23,M,4,A,0,\"{\\[\"]etwLottoId\\[\"]:\\[\"]" + "x".repeat(240) + "\\[\"]}\"", lines[4])
        assertEquals(
            listOf("TEXT 54,326,\"4\",0,1,1,\"Hähnchenbrust in Rahmsoße\"", "TEXT 174,366,\"4\",0,1,1,\"mit Champignons\"",
                "TEXT 477,445,\"1\",0,1,1,\"© Alex Sample\"", "PRINT 1,1", ""),
            lines.drop(7)
        )

        // Quotes and line breaks in the texts stay inside their quoted arguments.
        val quoted = LabelPrinter.buildLabel(60, 40, "Soße \"Hollandaise\"\nfein", "T\"K", "12.03.\n2025", id, "", "")
        // Every non-empty line must still begin with a known command, so a newline inside the name
        // cannot start a stray line of its own.
        assertTrue(quoted, quoted.lines().filter { it.isNotEmpty() }.all { it.substringBefore(' ') in setOf("SIZE", "GAP", "DIRECTION", "CLS", "QRCODE", "TEXT", "PRINT") })
        // The storage text keeps its escaped quote, and the name's newline is printed as a space.
        assertTrue(quoted, quoted.contains(",\"3\",90,1,1,\"T\\[\"]K\"\r\n") && quoted.contains("\\[\"]Hollandaise\\[\"] fein\"\r\n"))
    }

    @Test
    fun previewPlacesTheQrCodeOfTheLabelPayload() {
        // QR cell 1..10 × 25 dots, at most 55 % of the height, centred, 5 % from the top.
        assertEquals(QrLayout(7, 175, 175, 206, 17), DispatchedInvoker(LabelConfig.SMALL, 5).invoke())
        assertEquals(QrLayout(10, 250, 250, 463, 59), DispatchedInvoker(LabelConfig.LARGE, 5).invoke())

        TestApp.reset()
        val model = RestantViewModel(TestApp.app)
        model.onFoodNameChanged("  Linseneintopf ")
        model.setStorage("KH")
        model.setUnit("L")
        model.setMenge(3.5f)
        model.setCategory("Suppen & Fonds")
        model.toggleAdditive("2")
        model.toggleAllergen("I")
        model.toggleAllergen("A")
        val restant = model.buildRestant()
        val payload = JSONObject(restant.qrCodeData)
        assertEquals(restant.id, payload.getString("etwLottoId"))
        assertEquals(listOf("Linseneintopf", "KH", "L", "Suppen & Fonds", "[\"A\",\"I\"]", "[\"2\"]"),
            listOf("name", "lagerort", "einheit", "category", "allergene", "zusatzstoffe").map { payload.get(it).toString() })
        // What the label's QR code holds reads back as the same leftover.
        assertEquals(restant, (IdentifierParser.parse(restant.qrCodeData) as PayloadIdentifier).entry.toRestant(restant.qrCodeData))

        val bitmap = renderLabelBitmap(restant, LabelConfig.MEDIUM)
        // MEDIUM renders at 708 × 472 pixels, the same dot size as the 60 × 40 mm job above.
        assertEquals(listOf(708, 472), listOf(bitmap.width, bitmap.height))
        assertEquals(restant.qrCodeData, decode(bitmap))
    }

    /**
     * Copies the ARGB pixels, turns them into luminance, binarises them and reads a QR code.
     * ZXing's reader throws if it finds none, which fails the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
