/*
 * Acts as a flow collector: each emitted Restant list replaces the restants field of the view
 * model's UI state, leaving the other fields unchanged.
 */
package de.seltezo.restant.ui

import de.seltezo.restant.data.Restant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RestantListCollector(
    private val viewModel: RestantViewModel,
) : FlowCollector<List<Restant>> {

    override suspend fun emit(value: List<Restant>) {
        viewModel._uiState.update { it.copy(restants = value) }
    }
}
