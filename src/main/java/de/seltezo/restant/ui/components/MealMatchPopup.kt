/*
 * Compose dialog that lists each match as a meal name and a leftover name below orange header
 * rows; closing it in any way calls onDismiss.
 */
package de.seltezo.restant.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.seltezo.restant.ui.KitchenColors

/** Today's meals that a stored leftover fits. */
@Composable
fun MealMatchPopup(matches: List<MealMatch>, onDismiss: () -> Unit) {
    // Tapping outside and pressing OK both call onDismiss, so the caller decides when to hide the
    // dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Row(Modifier.fillMaxWidth().background(KitchenColors.alertOrange).padding(8.dp)) {
                // The heading text comes from ComposableSingletonsMealMatchPopupKt and is drawn
                // inside this orange row.
                ComposableSingletonsMealMatchPopupKt.titleTextContent(this)
            }
        },
        text = {
            Column {
                Row(Modifier.fillMaxWidth().background(KitchenColors.alertOrangeDark).padding(8.dp)) {
                    ComposableSingletonsMealMatchPopupKt.messageTextContent(this)
                }
                // One line per match in list order, shown as meal: leftover. An empty list shows
                // only the header rows.
                matches.forEach { match ->
                    Text("${match.mealName}: ${match.restantName}", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 6.dp))
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}
