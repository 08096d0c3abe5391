/*
 * Decodes an image file and, when its EXIF orientation asks for a 90°, 180° or 270° turn, returns
 * a rotated copy; otherwise it returns the decoded bitmap unchanged.
 */
package de.seltezo.restant.ui.screens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import unnamed.ExifReader

suspend fun correctedBitmap(file: File): Bitmap? {
    val original = BitmapFactory.decodeFile(file.absolutePath) ?: return null
    val exif = ExifReader(file.absolutePath)
    val orientation = exif.readInt(1, "Orientation")
    // EXIF-Orientierung: 3 = 180°, 6 = 90°, 8 = 270°
    val angle = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }
    if (angle == 0f) return original
    val matrix = Matrix().apply { postRotate(angle) }
    // Rotates the whole image with filtering and then recycles the decoded source, so only the
    // returned copy is usable; 90° and 270° swap width and height.
    return Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
        .also { original.recycle() }
}
