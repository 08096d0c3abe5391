/*
 * Calls the inventory rules directly, without UI. groupRestants turns leftovers, search text,
 * storage filter and status filter into categories of name groups. shelfStatus and shelfProgress
 * rate one item against a given time, and RestantHtmlExport.buildExportHtml renders stock and
 * removals into the report. Every item is built relative to the current time, so the day
 * thresholds hold whenever the test runs.
 */
package de.seltezo.restant.inventory

import de.seltezo.restant.data.Restant
import de.seltezo.restant.ui.screens.LagerortFilter
import de.seltezo.restant.ui.screens.StatusFilter
import de.seltezo.restant.ui.screens.groupRestants
import de.seltezo.restant.ui.screens.shelfProgress
import de.seltezo.restant.ui.screens.shelfStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RemovedItem
import unnamed.RestantHtmlExport

/** The rules under the inventory list (grouping, filters, shelf life) and the HTML report it shares. */
@RunWith(RobolectricTestRunner::class)
class InventoryRulesTest {
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()

    /**
     * Items are 1.5 Kg, made a day ago by default, with an empty JSON payload; created can be
     * moved to test the shelf bar.
     */
    private fun restant(id: String, name: String, lagerort: String, category: String, expiresIn: Long, created: Long = now - day) =
        Restant(id, name, "Kg", 1.5, lagerort, created, now + expiresIn, emptyList(), emptyList(), "{}", null, category)

    @Test
    fun groupingOrdersCategoriesAndFiltersBySearchStorageAndStatus() {
        val all = listOf(
            restant("a", "Gulasch", "TK", "Rind", 5 * day), restant("b", "Gulasch", "kh", "Rind", day),
            restant("c", "Linsensuppe", "KH", "Suppen & Fonds", -day), restant("d", "Brot", "TK", "", 9 * day),
            restant("e", "Spezial", "KH", "Hausgemacht", 9 * day), restant("f", "Pudding", "KH", "Desserts", 3 * day)
        )
        fun shown(search: String = "", lagerort: LagerortFilter = LagerortFilter.ALLE, status: StatusFilter = StatusFilter.ALLE) =
            groupRestants(all, search, lagerort, status).map { c -> c.emoji + c.category + c.groups.map { g -> g.name + g.items.map { it.id } } }

        // Within Gulasch, b (one day left) precedes a (five days), so items run by soonest expiry.
        // d with a blank category lands in Sonstiges, and the unknown Hausgemacht comes last with
        // the same symbol.
        assertEquals(listOf("\uD83E\uDD69Rind[Gulasch[b, a]]", "\uD83C\uDF72Suppen & Fonds[Linsensuppe[c]]", "\uD83C\uDF70Desserts[Pudding[f]]",
            "\uD83D\uDCE6Sonstiges[Brot[d]]", "\uD83D\uDCE6Hausgemacht[Spezial[e]]"), shown())
        assertEquals(listOf("\uD83E\uDD69Rind[Gulasch[b, a]]"), shown(search = "  gulASCH "))
        // drop(2) strips the symbol, one character made of two UTF-16 units. The KH filter also
        // takes b, stored as lowercase kh.
        assertEquals(listOf("Rind[Gulasch[b]]", "Suppen & Fonds[Linsensuppe[c]]", "Desserts[Pudding[f]]", "Hausgemacht[Spezial[e]]"),
            shown(lagerort = LagerortFilter.KH).map { it.drop(2) })
        // BALD keeps only b: one day left is inside the two-day window, while Pudding at three
        // days is not.
        assertEquals(listOf("Rind[Gulasch[b]]"), shown(status = StatusFilter.BALD).map { it.drop(2) })
        assertEquals(listOf("Suppen & Fonds[Linsensuppe[c]]"), shown(status = StatusFilter.ABGELAUFEN).map { it.drop(2) })
        // Filters combine: TK with FRISCH keeps a (five days) and d (nine days).
        assertEquals(listOf("Rind[Gulasch[a]]", "Sonstiges[Brot[d]]"), shown(lagerort = LagerortFilter.TK, status = StatusFilter.FRISCH).map { it.drop(2) })
    }

    @Test
    fun shelfLifeStatusAndBar() {
        // One millisecond past expiry is already ABGELAUFEN, exactly two days left is still BALD,
        // and one millisecond more is FRISCH.
        assertEquals(StatusFilter.ABGELAUFEN, shelfStatus(restant("x", "X", "TK", "Rind", -1), now))
        assertEquals(StatusFilter.BALD, shelfStatus(restant("x", "X", "TK", "Rind", 2 * day), now))
        assertEquals(StatusFilter.FRISCH, shelfStatus(restant("x", "X", "TK", "Rind", 2 * day + 1), now))
        // Made two days ago with two days left, half of the four-day span remains: 0.5.
        assertEquals(0.5f, shelfProgress(restant("x", "X", "TK", "Rind", 2 * day, created = now - 2 * day), now), 0.001f)
        // Past expiry the bar stops at 0.
        assertEquals(0f, shelfProgress(restant("x", "X", "TK", "Rind", -day, created = now - 2 * day), now), 0f)
        // Created and expiring at the same moment a day ahead, a zero-length span, the bar reads
        // full at 1.
        assertEquals(1f, shelfProgress(restant("x", "X", "TK", "Rind", day, created = now + day), now), 0f)
    }

    @Test
    fun reportGroupsCountsEscapesAndLabelsRemovals() {
        val html = RestantHtmlExport.buildExportHtml("2026-03-01 10:00", listOf(
            restant("a", "Gulasch", "TK", "Rind", 5 * day), restant("b", "Roastbeef", "kh", "Rind", day),
            restant("c", "Rinderbrühe", "KH", "", 2 * day), restant("d", "Reis mit Gemüse", "tk", "Sonstiges", day),
            restant("e", "<Spezial>", "Lager", "Hausgemacht", day)
        ), listOf(
            RemovedItem("r1", "Lachs", "Kg", 1.0, "TK", now, now, emptyList<String>(), emptyList<String>(), "Fisch & Meer", "WASTE", now),
            RemovedItem("r2", "Quark", "Kg", 1.0, "KH", now, now, emptyList<String>(), emptyList<String>(), "Milch & Käse", "UNREADABLE", now)
        ))
        // All five items count in the total, but the shares use only TK and KH items whatever
        // their case. That gives 2 of 4 each, so 50 %, and e in Lager stays out.
        assertTrue(html.contains("Gesamtartikel: 5"))
        assertTrue(html.contains("TK: 2 (50%)") && html.contains("KH: 2 (50%)"))
        // Rinderbrühe has a blank category yet counts under Rind, making 3. Reis mit Gemüse, filed
        // as Sonstiges, is reported under Pasta & Reis with its & HTML-escaped.
        val rind = html.indexOf("\uD83E\uDD69 Rind <span class=\"cat-count\">3 Artikel</span>")
        val pasta = html.indexOf("\uD83C\uDF5D Pasta &amp; Reis <span class=\"cat-count\">1 Artikel</span>")
        val own = html.indexOf("\uD83D\uDCE6 Hausgemacht <span class=\"cat-count\">1 Artikel</span>")
        assertTrue("$rind $pasta $own", rind in 0 until pasta && pasta < own)
        // Within Rind, items run by expiry: Roastbeef (1 day), Rinderbrühe (2), Gulasch (5).
        assertTrue(html.indexOf("Roastbeef") in rind until html.indexOf("Rinderbrühe") && html.indexOf("Rinderbrühe") < html.indexOf("Gulasch"))
        assertTrue(html.contains("&lt;Spezial&gt;") && !html.contains("<Spezial>"))
        assertTrue(html.contains("2 Einträge seit letztem Export"))
        // The WASTE section comes before the unreadable-QR one, which the order of Lachs before
        // Quark confirms.
        assertTrue(html.indexOf("🗑 Waste") < html.indexOf("📷 QR nicht lesbar") && html.indexOf("Lachs") < html.indexOf("Quark"))

        // "Eis" is ice cream only at a word's end: meat without a category is no dessert.
        val meat = RestantHtmlExport.buildExportHtml("2026-03-01 10:00", listOf(restant("f", "Fleischpflanzerl", "KH", "", day)), emptyList())
        assertTrue(meat.contains("\uD83D\uDCE6 Sonstiges <span class=\"cat-count\">1 Artikel</span>"))
    }
}
