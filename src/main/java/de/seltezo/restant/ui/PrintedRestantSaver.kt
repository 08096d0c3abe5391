/*
 * Inserts the given Restant through the view model's repository, on the caller's dispatcher.
 */
package de.seltezo.restant.ui

import de.seltezo.restant.data.Restant

internal class PrintedRestantSaver(
    private val viewModel: RestantViewModel,
    private val restant: Restant,
) {

    suspend fun save() {
        viewModel.repository.insert(restant)
    }
}
