package de.seltezo.restant.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import de.seltezo.restant.ui.KitchenColors

/**
 * Shared composable lambdas used by the label size selector.
 */
object ComposableSingletonsLabelSizeSelectorKt {

    // Millimetre unit label
    val unitLabelContent: @Composable () -> Unit = {
        Text(
            text = "mm",
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Medium,
            color = KitchenColors.pureBlack
        )
    }
}
