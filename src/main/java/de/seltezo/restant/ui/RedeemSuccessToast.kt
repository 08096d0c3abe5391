/*
 * Shows the redeem_success string as a long toast; the view model's application supplies both the
 * toast context and the string lookup.
 */
package de.seltezo.restant.ui

import android.app.Application
import android.widget.Toast
import de.seltezo.restant.R

internal class RedeemSuccessToast(
    private val viewModel: RestantViewModel,
) {

    fun show() {
        Toast.makeText(
            viewModel.getApplication(),
            viewModel.getApplication<Application>().getString(R.string.redeem_success),
            Toast.LENGTH_LONG
        ).show()
    }
}
