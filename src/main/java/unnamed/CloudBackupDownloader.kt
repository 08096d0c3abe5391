package unnamed

import android.util.Log
import androidx.room.withTransaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.seltezo.restant.data.AllergenAdditiveData.Additive
import de.seltezo.restant.data.AllergenAdditiveData.Allergen
import de.seltezo.restant.data.FoodItem
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.data.SettingsStore
import okhttp3.Request
import org.json.JSONObject

class CloudBackupDownloader(private val owner: ExportIntentBuilder) {

    /** Lädt Backup vom Server und überschreibt lokale Daten */
    suspend fun downloadCloudBackup(): Boolean {
        // Any exception, including malformed JSON, is logged and reported as false.
        return try {
            // Without a stored device UUID there is nothing to request, so this returns false
            // before any network call.
            val uuid = owner.dao.getDeviceUuid() ?: return false
            val request = Request.Builder()
                .url("https://api.backup-server.example/api/backup/cloud?uuid=$uuid")
                .get().build()
            val response = owner.httpClient.newCall(request).execute()
            // A non-success status returns false before any local data is touched.
            if (!response.isSuccessful) { response.close(); return false }

            // The backup sits inside the response as the string field "backup_json", so it is
            // parsed a second time below.
            val json = JSONObject(response.body?.string() ?: return false)
            val backupJson = json.getString("backup_json")
            val gson       = Gson()

            val backup: Map<String, Any> =
                gson.fromJson(backupJson, object : TypeToken<Map<String, Any>>() {}.type)

            val db       = RestantDatabase.getInstance(owner.context)
            val settings = SettingsStore(owner.context)

            // Each section goes from the generic map back to JSON and then into its typed list. A
            // missing key parses to null and the !! throws, which the catch turns into false. All
            // sections are parsed before any local data is replaced.
            val restants = gson.fromJson<List<Restant>>(
                gson.toJson(backup["restants"]), object : TypeToken<List<Restant>>() {}.type
            )!!
            val foodItems = gson.fromJson<List<FoodItem>>(
                gson.toJson(backup["food_items"]), object : TypeToken<List<FoodItem>>() {}.type
            )!!
            val allergens = gson.fromJson<List<Allergen>>(
                gson.toJson(backup["allergens"]), object : TypeToken<List<Allergen>>() {}.type
            )!!
            val additives = gson.fromJson<List<Additive>>(
                gson.toJson(backup["additives"]), object : TypeToken<List<Additive>>() {}.type
            )!!
            val categoryMappings = gson.fromJson<Map<String, CategoryAssignment>>(
                gson.toJson(backup["category_mappings"]), object : TypeToken<Map<String, CategoryAssignment>>() {}.type
            )!!

            // One transaction, so an insert that fails rolls both tables back.
            db.withTransaction {
                db.restantDao().deleteAll(); restants.forEach { r -> db.restantDao().insert(r) }
                db.foodItemDao().deleteAll(); foodItems.forEach { f -> db.foodItemDao().insert(f) }
            }

            // apply() replaces the stored preference strings under these keys and writes
            // asynchronously.
            settings.prefs.edit().putString("allergens_config", settings.gson.toJson(allergens))
                .putString("additives_config", settings.gson.toJson(additives))
                .putString("category_mappings", settings.gson.toJson(categoryMappings)).apply()

            true
        } catch (e: Exception) { Log.e("BackupManager", "downloadCloudBackup error", e); false }
    }
}
