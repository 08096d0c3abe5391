/*
 * Composable button labels drawn in the caller's Row: two texts loaded from string resources by
 * raw numeric id, a developer toggle label in error colour, and a retry label made of an icon plus
 * text. Children appear left to right in the order they are emitted.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.seltezo.restant.R

// String resources referenced by their generated ids.
@Composable
internal fun RowScope.resourceTitleContent() {
    // The raw id is not checked at compile time. If no resource has this id, stringResource throws
    // Resources.NotFoundException.
    Text(text = stringResource(id = 2131689546))
}

@Composable
internal fun RowScope.resourceLabelContent() {
    Text(text = stringResource(id = 2131689547))
}

@Composable
private fun RowScope.simulationToggleContent() {
    Text(
        "DEV: Simulation aufheben",
        color = MaterialTheme.colorScheme.error,
    )
}

@Composable
internal fun RowScope.retryIconContent() {
    // "Retry" is the content description that accessibility services read for the icon.
    Icon(Icons.Default.Refresh, "Retry")
    // Puts an 8.dp gap between the icon and the label that follows it in the Row.
    Spacer(modifier = Modifier.width(8.dp))
    Text(stringResource(id = R.string.nav_retry))
}
