/*
 * Asks the backup server to e-mail an HTML export of the current restants and removed items to the
 * given address. The HTML comes from RestantHtmlExport and is stamped with the local time, and the
 * body carries it with the device UUID and the recipient. The result is true only for a successful
 * HTTP response, and any exception is logged and gives false.
 */
package unnamed

import android.util.Log
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EmailBackupSender(private val owner: ExportIntentBuilder, private val recipientEmail: String) {

    /** Lässt den Server das Backup per E-Mail verschicken */
    suspend fun sendBackupViaServer(): Boolean {
        return try {
            val restants = owner.repository.restantDao.getAllSync()
            val removedItems = owner.repository.removedItemDao.getAllSync()
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
            val content   = RestantHtmlExport.buildExportHtml(timestamp, restants, removedItems)
            // The UUID is checked only after the HTML is built, so a missing one discards that
            // work and returns false.
            val uuid      = owner.dao.getDeviceUuid() ?: return false
            val json = JSONObject().apply {
                put("device_uuid", uuid)
                put("html_content", content)
                put("recipient_email", recipientEmail)
            }
            val request = Request.Builder()
                .url("https://api.backup-server.example/api/backup/send")
                .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            owner.httpClient.newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) { Log.e("BackupManager", "sendBackupViaServer error", e); false }
    }
}
