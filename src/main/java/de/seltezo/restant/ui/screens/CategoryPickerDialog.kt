/*
 * Compose dialog that lists the export's categories as emoji-and-name rows; a tap reports the
 * choice and cancel dismisses.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.seltezo.restant.R
import unnamed.RestantHtmlExport

/** Picks one of the export's categories; onSelected gets its name and emoji. */
@Composable
fun CategoryPickerDialog(title: String, onSelected: (category: String, emoji: String) -> Unit, onDismiss: () -> Unit) {
    // There is no confirm button: picking a row is the confirmation. Only the cancel button and
    // taps outside call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, fontWeight = FontWeight.Bold) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Rows follow the order of RestantHtmlExport.CATEGORIES inside a scrolling column,
                // so long lists stay reachable. A tap calls onSelected only; the dialog stays
                // until the caller stops showing it.
                RestantHtmlExport.CATEGORIES.forEach { entry ->
                    Text(
                        "${entry.icon}  ${entry.name}",
                        modifier = Modifier.fillMaxWidth().clickable { onSelected(entry.name, entry.icon) }.padding(vertical = 10.dp)
                    )
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_cancel)) } }
    )
}
