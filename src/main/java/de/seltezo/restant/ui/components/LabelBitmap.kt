/*
 * Draws a printable label for one leftover into a white bitmap sized from the label config in
 * millimetres. It holds a QR code of the leftover's payload, the storage place, the expiry date,
 * the name, and the allergens and additives as text.
 */
package de.seltezo.restant.ui.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import de.seltezo.restant.data.Restant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DispatchedInvoker
import unnamed.LabelConfig
import unnamed.QrLayout

/**
 * The label as the printer draws it, at 11.81 dots per mm: the QR code of the leftover's payload
 * where QrLayout puts it, storage and expiry beside it, name and notes below.
 */
fun renderLabelBitmap(restant: Restant, config: LabelConfig): Bitmap {
    // Dots from millimetres, truncated: a 50 mm side gives 590 dots (from 590.5).
    val width = (config.widthMm * 11.81).toInt()
    val height = (config.heightMm * 11.81).toInt()
    val layout = DispatchedInvoker(config, 5).invoke() as QrLayout
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val black = Paint().apply { color = Color.BLACK }
    // The matrix can come out larger than the requested size when the payload needs more modules.
    // Every set cell is drawn as one 1×1 dot square at the layout offset.
    val matrix = QRCodeWriter().encode(restant.qrCodeData, BarcodeFormat.QR_CODE, layout.widthDots, layout.heightDots)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            if (matrix[x, y]) canvas.drawRect(
                (layout.offsetX + x).toFloat(), (layout.offsetY + y).toFloat(),
                (layout.offsetX + x + 1).toFloat(), (layout.offsetY + y + 1).toFloat(), black
            )
        }
    }
    val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 28f }
    val bold = Paint(text).apply { typeface = Typeface.DEFAULT_BOLD; textSize = 36f }
    // The expiry is formatted as dd.MM.yyyy in the device's default time zone.
    val expiry = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(restant.ablaufdatum))
    canvas.drawText(restant.lagerort, 23f, (layout.offsetY + 28).toFloat(), bold)
    canvas.drawText(expiry, 23f, (layout.offsetY + 64).toFloat(), text)
    // The name's baseline sits 44 dots below the QR code's bottom edge; the notes go 36 dots
    // further down and are skipped when both lists are empty.
    var y = layout.offsetY + layout.heightDots + 44f
    canvas.drawText(restant.name, 23f, y, bold)
    val notes = (restant.allergene + restant.zusatzstoffe).joinToString(", ")
    if (notes.isNotBlank()) {
        y += 36f
        canvas.drawText(notes, 23f, y, text)
    }
    return bitmap
}
