/*
 * Checks how IdentifierParser sorts a scanned string into a bare UUID, a JSON payload or an
 * invalid code. It also checks how RestantViewModel's import and scan actions act on that result
 * against the real database. parsed reduces each parse result to a short label, so many inputs can
 * be compared in one assertion.
 */
package de.seltezo.restant.scan

import de.seltezo.restant.ComposeTestSupport.waitUntil
import de.seltezo.restant.TestApp
import de.seltezo.restant.data.Restant
import de.seltezo.restant.data.RestantDatabase
import de.seltezo.restant.ui.RestantViewModel
import de.seltezo.restant.ui.RestantViewModel.ImportResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.IdentifierParser
import unnamed.InvalidIdentifier
import unnamed.PayloadIdentifier
import unnamed.UuidIdentifier

@RunWith(RobolectricTestRunner::class)
class ScanRulesTest {
    /**
     * A well-formed UUID, which serves as an old label that holds only the leftover's id.
     */
    private val uuid = "3f2a9c1e-5b7d-4e21-9a0c-8d6f4b2e1a77"

    /**
     * The else branch covers any other identifier type the parser might return.
     */
    private fun parsed(code: String): String = when (val id = IdentifierParser.parse(code)) {
        is UuidIdentifier -> "uuid " + id.text
        is PayloadIdentifier -> "payload " + id.entry.etwLottoId
        InvalidIdentifier -> "invalid"
        else -> "other"
    }

    @Test
    fun scannedCodesParseIntoIdsOldLabelsOrNothing() {
        // A UUID is rejected once it has a leading space, but whitespace before JSON is accepted.
        // A blank or missing etwLottoId, or JSON that is cut off, gives invalid.
        assertEquals(
            listOf("uuid $uuid", "invalid", "invalid", "invalid", "payload p1", "payload p2", "invalid", "invalid", "invalid"),
            listOf(
                uuid, " $uuid", "1-2-3-4-5", "Gulasch",
                """{"etwLottoId":"p1","name":"Rotkohl"}""", """  {"etwLottoId":"p2"}""",
                """{"etwLottoId":" ","name":"Rotkohl"}""", """{"name":"Rotkohl"}""", """{"etwLottoId":"""
            ).map(::parsed)
        )
    }

    @Test
    fun importAndRemovalFollowTheParsedCode() {
        // There is no @Before here, so this test resets the app itself.
        TestApp.reset()
        val dao = RestantDatabase.getInstance(TestApp.app).restantDao()
        val model = RestantViewModel(TestApp.app)
        fun stored() = runBlocking { dao.getAllSync() }

        // A sparse payload is imported with the form's defaults; an old label or a stranger imports nothing.
        val sparse = """{"etwLottoId":"p1","name":"Rotkohl","menge":2.5,"ablaufdatum":5000}"""
        assertEquals(ImportResult.Success("Rotkohl"), model.importFromQr(sparse))
        assertEquals(ImportResult.OldFormat, model.importFromQr(uuid))
        assertEquals(ImportResult.Invalid, model.importFromQr("Gulasch"))
        waitUntil { stored().isNotEmpty() }
        // The missing fields take defaults: unit "Kg", "TK", zero, empty lists and category
        // "Sonstiges". The raw payload is kept as qrCodeData.
        assertEquals(listOf(Restant("p1", "Rotkohl", "Kg", 2.5, "TK", 0, 5000, emptyList(), emptyList(), sparse, null, "Sonstiges")), stored())

        // An old label (bare id) still removes its leftover; an unknown code reports it is not found.
        runBlocking { dao.insert(stored().single().copy(id = uuid)) }
        model.scanEntry(uuid)
        // Removal by a bare id deletes just the matching row and records that id as lastScannedId.
        waitUntil { stored().map { it.id } == listOf("p1") && model.uiState.value.lastScannedId == uuid }
        model.scanEntry("Gulasch")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Restant nicht gefunden" }
        // An unknown code clears lastScannedId to null and leaves p1 stored.
        assertEquals(listOf(null, listOf("p1")), listOf(model.uiState.value.lastScannedId, stored().map { it.id }))
    }
}
