package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

/**
 * Text comes from string resources, so it follows the device locale.
 */
@Composable
private fun freshGreenBoldLabel() {
    Text(
        stringResource(R.string.lookup_online),
        color = KitchenColors.freshGreen,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Declared on RowScope, so it can only be called inside Row-scoped content such as a Button's
 * content lambda.
 */
@Composable
private fun RowScope.onPrimaryBoldLabel() {
    Text(
        stringResource(R.string.save),
        color = KitchenColors.onPrimary,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun plainLabel() {
    Text(stringResource(R.string.cancel))
}
