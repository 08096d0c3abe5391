/*
 * Checks which first screen MainActivity opens on: with preferences cleared by TestApp.reset, a
 * screen showing "Willkommen!" appears, and with a licence stored by TestApp.license, the main
 * route with "Neuer Restant" and "Bestand" appears.
 */
package de.seltezo.restant

import de.seltezo.restant.ComposeTestSupport.texts
import de.seltezo.restant.ComposeTestSupport.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun withoutLicenceTheRegistrationShows() = TestApp.withActivity { activity ->
        waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Willkommen!") }
    }

    @Test
    fun withAStoredLicenceTheMainRouteShows() {
        // Runs before the activity launches, so the stored licence is there when the activity
        // decides which route to show.
        TestApp.license()
        TestApp.withActivity { activity ->
            waitUntil(describe = { "texts=" + texts(activity) }) { texts(activity).contains("Neuer Restant") }
            // No further wait: "Bestand" must already be on screen once "Neuer Restant" is.
            assertTrue(texts(activity).contains("Bestand"))
        }
    }
}
