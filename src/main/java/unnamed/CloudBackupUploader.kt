/*
 * Gathers the local restants, food items and allergen, additive and category-mapping settings into
 * one versioned, timestamped map and posts it to the backup server. Its section keys match the
 * ones CloudBackupDownloader reads, so renaming one breaks restores. The result is true only for a
 * successful HTTP response; a missing device UUID or any exception gives false.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.data.SettingsStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CloudBackupUploader(private val owner: ExportIntentBuilder) {

    /** Lädt lokales Backup auf den Server hoch */
    suspend fun uploadCloudBackup(): Boolean {
        return try {
            // Without a device UUID nothing is read or sent.
            val uuid     = owner.dao.getDeviceUuid() ?: return false
            val settings = SettingsStore(owner.context)
            val db       = RestantDatabase.getInstance(owner.context)

            val restants  = owner.repository.restantDao.getAllSync()
            val foodItems = db.foodItemDao().getAllSync()
            val allergens = settings.getAllergens()
            val additives = settings.getAdditives()
            val mappings  = settings.getCategoryMappings()

            val gson = Gson()
            val backup = mapOf(
                "version" to 1,
                "exported_at" to System.currentTimeMillis(),
                "restants" to restants,
                "food_items" to foodItems,
                "allergens" to allergens,
                "additives" to additives,
                "category_mappings" to mappings
            )
            // The backup is turned into a string first, so backup_json holds JSON inside JSON,
            // which the downloader reads with getString and parses a second time.
            val backupJson = gson.toJson(backup)
            val json = JSONObject().apply {
                put("device_uuid", uuid)
                put("backup_json", backupJson)
            }
            val request = Request.Builder()
                .url("https://api.backup-server.example/api/backup/cloud")
                .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            // use closes the response after its status is read.
            owner.httpClient.newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) { Log.e("BackupManager", "uploadCloudBackup error", e); false }
    }
}
