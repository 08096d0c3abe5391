/*
 * Draws a card of additive code chips in a wrapping row, with a summary line of the selected codes
 * below it. The caller owns selection. AdditiveGrid checks each code against selectedCodes, passes
 * the result to AdditiveChip as isSelected, and turns taps into onToggle(code). The chips hold no
 * state of their own, so a chip's look changes only when the caller recomposes with a new set. A
 * long press shows a toast with the code and the name resolved in AdditiveGrid.
 */
package de.seltezo.restant.ui.components

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import de.seltezo.restant.ui.KitchenColors

// AdditiveChip — toggleable chip with yellow selected state; short tap toggles, long-press shows info toast
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AdditiveChip(code: String, isSelected: Boolean, onClick: () -> Unit, name: String) {
    // The context is read here because the onLongClick lambda runs outside composition, where
    // LocalContext cannot be read, and Toast needs a Context.
    val context = LocalContext.current
    // A selected chip gets a yellow fill and a darker 2dp border; an unselected chip is
    // transparent with a 1.5dp default border, so the chip is a fixed 44dp square in both states.
    Surface(
        modifier = Modifier.size(44.dp).combinedClickable(
            onClick = onClick,
            onLongClick = {
                Toast.makeText(context, "$code: $name", Toast.LENGTH_SHORT).show()
            }
        ),
        shape = RoundedCornerShape(8.dp),
        color = if (isSelected) KitchenColors.actionYellow else Color.Transparent,
        border = BorderStroke(
            width = if (isSelected) 2.dp else 1.5.dp,
            color = if (isSelected) KitchenColors.actionYellowDark else KitchenColors.inputBorderDefault
        )
    ) {
        // The Box centers the code text inside the fixed 44dp square.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = code,
                fontSize = 16.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold,
                color = KitchenColors.pureBlack
            )
        }
    }
}

// AdditiveGrid — compact additive chips with yellow selection; tap to toggle, long-press shows labeling info
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdditiveGrid(
    additives: List<AllergenAdditiveData.Additive>,
    selectedCodes: Set<String>,
    onToggle: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first and fillMaxWidth is chained after it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = KitchenColors.inputFill),
        border = BorderStroke(1.5.dp, KitchenColors.inputBorderDefault)
    ) {
        // Section header
        Text(
            stringResource(R.string.allergen_sort_additives),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 4.dp),
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
            color = KitchenColors.pureBlack
        )

        // FlowRow starts a new line of chips when the row width runs out, with 6dp gaps both
        // across and down.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Chips appear in the order of the additives list. The summary below is built from
            // selectedCodes instead, so a selected code with no matching additive still shows up
            // there.
            additives.forEach { additive ->
                val isSelected = selectedCodes.contains(additive.code)
                // Display name falls back from customName to the string resource to label. It is
                // read during composition, so the long-press toast needs no resource lookup.
                val additiveName = additive.customName
                    ?: additive.nameResId?.let { stringResource(it) }
                    ?: additive.label
                // Each onClick lambda captures its own additive.code, so a tap reports the code of
                // the chip that was tapped.
                AdditiveChip(
                    code = additive.code,
                    isSelected = isSelected,
                    onClick = { onToggle(additive.code) },
                    name = additiveName
                )
            }
        }

        // Show selected additives summary
        if (selectedCodes.isNotEmpty()) {
            // Numeric codes in ascending order, non-numeric codes last
            val sortedSelected = selectedCodes.sortedBy { code ->
                code.toIntOrNull() ?: Int.MAX_VALUE
            }
            // For example, the selection {"12", "2", "E"} sorts as 2, 12, E and joins to "2, 12,
            // E". Because sortedBy is stable, non-numeric codes keep their relative order from the
            // set's iteration.
            val summary = sortedSelected.joinToString(", ")
            // The label reuses the header's string resource, followed by a colon and the joined
            // codes.
            Text(
                "${stringResource(R.string.allergen_sort_additives)}: $summary",
                modifier = Modifier.padding(start = 16.dp, bottom = 10.dp),
                style = MaterialTheme.typography.bodySmall,
                color = KitchenColors.pureBlack,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
