/*
 * Turns stored records into a shareable HTML report: two DAO lists are rendered by
 * RestantHtmlExport, written as UTF-8 into an exports folder under the cache directory, and
 * exposed through a FileProvider URI in an ACTION_SEND intent that the caller must start.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.OkHttpClient

class ExportIntentBuilder(
    val context: Context,
    val repository: DataAccess,
    val dao: LicenseValidator
) {
    val httpClient = OkHttpClient()

    suspend fun buildExportIntent(): Intent {
        // Gather data
        val bookings = repository.restantDao.getAllSync()
        val payments = repository.removedItemDao.getAllSync()
        val exportDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        val fileTimestamp = SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(Date())

        // Build the HTML report
        val html = RestantHtmlExport.buildExportHtml(exportDate, bookings, payments)

        // Write to cache dir
        val cacheDir = File(context.cacheDir, "exports")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // The name only goes down to the minute, so two exports in the same minute write one file
        // and the later one overwrites it.
        val htmlFile = File(cacheDir, "Restanten_Export_${fileTimestamp}.html")
        FileOutputStream(htmlFile).use { out ->
            out.write(html.toByteArray(Charsets.UTF_8))
        }

        // Share via FileProvider
        val fileUri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", htmlFile)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/html"
            putExtra(Intent.EXTRA_SUBJECT, "Restanten Export - $exportDate")
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Without this grant the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return shareIntent
    }
}
