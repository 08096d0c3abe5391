package de.seltezo.restant.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored leftover. allergene and zusatzstoffe are stored as JSON arrays (Converters);
 * qrCodeData is what the label's QR code holds.
 */
@Entity(tableName = "restants")
data class Restant(
    @PrimaryKey val id: String,
    val name: String,
    val einheit: String,
    val menge: Double,
    val lagerort: String,
    val erstellungsdatum: Long,
    val ablaufdatum: Long,
    val allergene: List<String>,
    val zusatzstoffe: List<String>,
    val qrCodeData: String,
    val removalReason: String? = null,
    val category: String
)
