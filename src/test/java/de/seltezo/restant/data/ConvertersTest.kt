/*
 * Checks that Converters writes a string list as JSON array text and reads that text back to an
 * equal list. For example, A, C, N becomes ["A","C","N"] and back, and the empty list survives the
 * round trip.
 */
package de.seltezo.restant.data

import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {
    @Test
    fun allergenListSurvivesTheStoredJson() {
        val converters = Converters()
        val stored = converters.fromList(listOf("A", "C", "N"))
        assertEquals("[\"A\",\"C\",\"N\"]", stored)
        assertEquals(listOf("A", "C", "N"), converters.fromString(stored))
        assertEquals(emptyList<String>(), converters.fromString(converters.fromList(emptyList())))
    }
}
