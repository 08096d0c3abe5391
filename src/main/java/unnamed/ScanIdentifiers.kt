package unnamed

import de.seltezo.restant.data.Restant

/** A scanned code that is a bare leftover id (the old label format). */
class UuidIdentifier(val text: String) : BundleUtil()

/** A scanned code that holds a label's JSON payload. */
class PayloadIdentifier(val entry: RestantPayload) : BundleUtil()

/** A scanned code that is neither. */
object InvalidIdentifier : BundleUtil()

/** The JSON a label's QR code holds (Restant.qrCodeData); etwLottoId is the leftover's id. */
data class RestantPayload(
    @JvmField val etwLottoId: String?,
    val name: String?,
    val einheit: String?,
    val menge: Double,
    val lagerort: String?,
    val erstellungsdatum: Long,
    val ablaufdatum: Long,
    val allergene: List<String>?,
    val zusatzstoffe: List<String>?,
    val category: String?
) {
    /** The leftover the label describes; raw is the scanned payload, kept as its QR data. */
    fun toRestant(raw: String) = Restant(
        id = etwLottoId!!, name = name.orEmpty(), einheit = einheit ?: "Kg", menge = menge,
        lagerort = lagerort ?: "TK", erstellungsdatum = erstellungsdatum, ablaufdatum = ablaufdatum,
        allergene = allergene.orEmpty(), zusatzstoffe = zusatzstoffe.orEmpty(), qrCodeData = raw,
        category = category ?: "Sonstiges"
    )
}
