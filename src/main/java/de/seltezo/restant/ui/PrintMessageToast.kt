/*
 * Shows the stored message as a short toast, using the view model's application as the context.
 */
package de.seltezo.restant.ui

import android.widget.Toast

internal class PrintMessageToast(
    private val viewModel: RestantViewModel,
    private val msg: String,
) {

    fun show() {
        Toast.makeText(viewModel.getApplication(), msg, Toast.LENGTH_SHORT).show()
    }
}
