/*
 * Keeps fixed lambdas for the print preview dialog, created once as object properties so they are
 * reused across recompositions.
 */
package de.seltezo.restant.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

/**
 * Shared composable lambdas used by the print preview dialog.
 */
object ComposableSingletonsPrintPreviewDialogKt {

    /**
     * Needs a RowScope receiver and shows the dialog_cancel resource text.
     */
    val headerTextContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_cancel))
    }

    /**
     * Takes no receiver and shows the print_preview_question text in the pure black from
     * KitchenColors.
     */
    val bodyTextContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.print_preview_question),
            color = KitchenColors.pureBlack
        )
    }
}
