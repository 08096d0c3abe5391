/*
 * Asks the view model's license manager whether the app is licensed, running the query on the IO
 * dispatcher.
 */
package de.seltezo.restant.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LicenseCheck(
    private val viewModel: RestantViewModel,
) {

    suspend fun check(): Any? {
        return withContext(Dispatchers.IO) { viewModel.licenseManager.isLicensed() }
    }
}
