/*
 * Shows the redeem_failure string as a long toast; the view model's application supplies both the
 * toast context and the string lookup.
 */
package de.seltezo.restant.ui

import android.app.Application
import android.widget.Toast
import de.seltezo.restant.R

internal class RedeemFailureToast(
    private val viewModel: RestantViewModel,
) {

    fun show() {
        Toast.makeText(
            viewModel.getApplication(),
            viewModel.getApplication<Application>().getString(R.string.redeem_failure),
            Toast.LENGTH_LONG
        ).show()
    }
}
