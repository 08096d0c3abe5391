/*
 * Draws a card of square allergen-code chips plus a summary line of the selected codes.
 * AllergenGrid holds no selection state: it reads the caller's selectedCodes to highlight chips
 * and reports each tap through onAllergenClick, so a chip's look only changes once the caller
 * supplies a new set. For each allergen it works out a label and hands code, selection and label
 * to AllergenChip.
 */
package de.seltezo.restant.ui.components

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.R
import de.seltezo.restant.data.AllergenAdditiveData
import de.seltezo.restant.data.AllergenAdditiveData.Allergen
import de.seltezo.restant.ui.KitchenColors

/**
 * The opt-in is required for combinedClickable, which gives the chip separate tap and long-press
 * handlers.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AllergenChip(code: String, selected: Boolean, onClick: () -> Unit, name: String) {
    // The context is read here during composition because the long-press lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Surface(
        // A long press shows the allergen's full name.
        modifier = Modifier.size(44.dp).combinedClickable(onClick = onClick, onLongClick = { Toast.makeText(context, name, Toast.LENGTH_SHORT).show() }),
        shape = RoundedCornerShape(8.dp),
        color = if (selected) KitchenColors.actionYellow else Color.Transparent,
        border = BorderStroke(if(selected) 2.dp else 1.5.dp, if(selected) KitchenColors.actionYellowDark else KitchenColors.inputBorderDefault),
    ) {
        // Selection is shown three ways: fill colour, border width and colour, and bold instead of
        // semibold text.
        Box(contentAlignment = Alignment.Center) { Text(code, fontSize = 16.sp, color = KitchenColors.pureBlack, fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold) }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AllergenGrid(allergens: List<Allergen>, selectedCodes: Set<String>, onAllergenClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillMaxWidth is then added to it, so the card always
    // fills the available width.
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = KitchenColors.inputFill), border = BorderStroke(1.5.dp, KitchenColors.inputBorderDefault)) {
        Column {
            Text(stringResource(R.string.allergens_heading), modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), color = KitchenColors.pureBlack, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // FlowRow wraps the fixed 44dp chips onto further rows when the width runs out, with
            // 6dp gaps in both directions.
            FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                allergens.forEach { allergen ->
                    val code = allergen.code; val selected = code in selectedCodes
                    // A name edited in the settings (customName) takes precedence over the string
                    // resource. With neither, the label is empty and the long-press toast shows no
                    // text.
                    val label = allergen.customName ?: allergen.nameResId?.let { stringResource(it) } ?: ""
                    // Only the code is passed back, so toggling the selection is left to the
                    // caller.
                    AllergenChip(code = code, selected = selected, onClick = { onAllergenClick(allergen.code) }, name = label)
                }
            }
            // When nothing is selected, the summary line is left out entirely.
            if (selectedCodes.isNotEmpty()) {
                // Codes sort as strings, so {"G", "A", "14"} shows as "14, A, G". Codes in
                // selectedCodes that have no chip still appear here.
                Text("${stringResource(R.string.allergens_heading)}: ${selectedCodes.sorted().joinToString(", ")}", modifier = Modifier.padding(start = 16.dp, bottom = 10.dp), color = KitchenColors.pureBlack, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
