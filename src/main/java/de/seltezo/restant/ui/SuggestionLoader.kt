/*
 * Fills the view model's suggestions from a prefix lookup that runs on the IO dispatcher.
 */
package de.seltezo.restant.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SuggestionLoader(
    private val viewModel: RestantViewModel,
) {

    suspend fun load(query: String) {
        // An empty or whitespace-only query sets the suggestions to null without querying the
        // repository.
        if (query.isBlank()) {
            viewModel._suggestions.value = null
            return
        }
        viewModel._suggestions.value = withContext(Dispatchers.IO) { viewModel.suggestionRepo.getByPrefix(query) }
    }
}
