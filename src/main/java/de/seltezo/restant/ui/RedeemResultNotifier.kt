/*
 * Passes the stored success flag to the callback each time report is called.
 */
package de.seltezo.restant.ui

internal class RedeemResultNotifier(
    private val onResult: (Boolean) -> Unit,
    private val success: Boolean,
) {

    fun report() {
        onResult(success)
    }
}
