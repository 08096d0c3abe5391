/*
 * Keeps fixed Row-scoped lambdas that show the meal match popup's title and message in white. They
 * are built once as object properties, so the same instances are reused across recompositions.
 */
package de.seltezo.restant.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import de.seltezo.restant.R

/**
 * Shared composable lambdas used by the meal match popup.
 */
object ComposableSingletonsMealMatchPopupKt {

    val titleTextContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.meal_match_title), color = Color.White)
    }

    val messageTextContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.meal_match_message),
            color = Color.White
        )
    }
}
