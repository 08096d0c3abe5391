/*
 * Keeps fixed composable lambdas for the food auto-complete as object properties. Each lambda is
 * built once, so the same instance can be passed to component slots on every recomposition.
 * Row-scoped lambdas only fit RowScope slots, and their strings are read from resources at
 * composition time.
 */
package de.seltezo.restant.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

/**
 * Shared composable lambdas used by the food auto-complete.
 */
object ComposableSingletonsFoodAutoCompleteKt {

    // Text in the error colour
    val errorLabelContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.suggestion_forget), color = KitchenColors.error)
    }

    /**
     * Takes no receiver, so it fits plain composable slots, and shows the food_name_placeholder
     * resource text.
     */
    val placeholderTextContent: @Composable () -> Unit = {
        Text(stringResource(R.string.food_name_placeholder))
    }

    /**
     * Shows the dialog_cancel text in the default colour, unlike the error-coloured label above.
     */
    val supportingTextContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_cancel))
    }

    // Small red close icon for deleting a learned entry
    val deleteIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Gelernten Eintrag löschen",
            modifier = Modifier.size(16.dp),
            tint = KitchenColors.error
        )
    }
}
