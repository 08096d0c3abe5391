/*
 * Renders a food-name text field whose dropdown of suggestions appears once the user types
 * non-blank text. Keystrokes go through the top-level onQueryChanged, which passes the text up to
 * the caller and sets the remembered show flag. The dropdown draws one SuggestionRow per entry,
 * and picking a row hides the dropdown until the next keystroke. Learned entries also get a forget
 * action: a long press or the ✕ button opens a confirmation dialog, and only its confirm button
 * calls onForgetFood with the entry's name.
 */
package de.seltezo.restant.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.kitchenTextFieldColors
import androidx.compose.runtime.MutableState
import unnamed.FoodSuggestion
import unnamed.SuggestionItem

@Composable
fun FoodAutoComplete(
    query: String,
    onQueryChanged: (String) -> Unit,
    suggestions: List<FoodSuggestion>,
    onSuggestionSelected: (FoodSuggestion) -> Unit,
    onForgetFood: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.food_name_label)
) {
    // The flag is kept as a MutableState object, not only as a delegated var, so that
    // onQueryChanged can write to it from outside this composable.
    val showSuggestionsState = remember { mutableStateOf(false) }
    var showSuggestions by showSuggestionsState

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        OutlinedTextField(
            value = query,
            onValueChange = { onQueryChanged(onQueryChanged, showSuggestionsState, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(placeholder) },
            supportingText = {
                Text(
                    query.length.toString(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                    color = KitchenColors.pureBlack
                )
            },
            singleLine = true,
            colors = kitchenTextFieldColors(),
            shape = RoundedCornerShape(12.dp)
        )

        // Both conditions must hold. A visible flag with an empty list draws nothing, and a list
        // with a cleared flag stays hidden until the text changes again.
        if (showSuggestions && suggestions.isNotEmpty()) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                color = KitchenColors.inputFill,
                shadowElevation = 4.dp,
                border = BorderStroke(1.5.dp, KitchenColors.inputBorderDefault)
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 220.dp)
                ) {
                    items(
                        items = suggestions,
                        key = { "${it.name}_${it.isUserItem}" }
                    ) { suggestion ->
                        SuggestionRow(
                            suggestion = suggestion,
                            onSelect = {
                                onSuggestionSelected(suggestion)
                                showSuggestions = false
                            },
                            onForget = if (suggestion.isUserItem)
                                { { onForgetFood(suggestion.name) } } else null
                        )
                        HorizontalDivider(
                            color = KitchenColors.inputBorderDefault.copy(alpha = 0.15f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one dropdown entry. A plain tap selects it. When onForget is non-null, the row also has a
 * long-press action and a ✕ button that both ask for confirmation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SuggestionRow(
    suggestion: FoodSuggestion,
    onSelect: () -> Unit,
    onForget: (() -> Unit)?
) {
    val haptic = LocalHapticFeedback.current
    // This is per-row dialog state. It is remembered inside the item block, so it follows the
    // row's key.
    var showWarning by remember { mutableStateOf(false) }

    // Confirmation before a learned entry is forgotten
    if (showWarning && onForget != null) {
        AlertDialog(
            onDismissRequest = { showWarning = false },
            title = { suggestionContent(suggestion) },
            text = { Text("Diesen gelernten Eintrag vergessen?") },
            confirmButton = {
                TextButton(onClick = {
                    onForget(); showWarning = false
                }) { Text("Vergessen", fontWeight = FontWeight.Bold) }
            },
            dismissButton = { TextButton(onClick = { showWarning = false }) { Text("Abbrechen") } }
        )
    }

    // The row's padding is applied after combinedClickable, so the whole padded area reacts to
    // taps, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = { onSelect() },
                onLongClick = if (onForget != null) {
                    {
                        // The vibration happens only on a long press. The ✕ button below opens the
                        // same dialog without it.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        showWarning = true
                    }
                } else null
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets this group take all the width the ✕ button leaves, which keeps the button
        // at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (suggestion.isUserItem) {
                Icon(Icons.Default.Star, contentDescription = "Gelernt",
                    modifier = Modifier.size(16.dp),
                    tint = KitchenColors.actionYellowDark)
                Spacer(Modifier.width(8.dp))
            }
            Text(
                text = suggestion.name,
                color = KitchenColors.pureBlack,
                fontSize = 15.sp,
                fontWeight = if (suggestion.isUserItem) FontWeight.SemiBold else FontWeight.Normal
            )
            // The usage count appears only from the second use on. For example, a count of 3 shows
            // "×3", while a count of 1 shows nothing.
            if (suggestion.isUserItem && suggestion.usageCount > 1) {
                Spacer(Modifier.width(6.dp))
                Box(
                    modifier = Modifier
                        .background(KitchenColors.freshGreenLight, RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp, vertical = 1.dp)
                ) {
                    Text("×${suggestion.usageCount}", color = KitchenColors.freshGreenDark,
                        fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
            }
            // The warning badge shows the allergens and additives counted together. For example, 2
            // allergens and 1 additive show "⚠ 3". It appears only on learned entries.
            val allergenCount = suggestion.allergene.size
            val additiveCount = suggestion.zusatzstoffe.size
            if (suggestion.isUserItem && (allergenCount > 0 || additiveCount > 0)) {
                Spacer(Modifier.width(6.dp))
                Box(
                    modifier = Modifier
                        .background(KitchenColors.actionYellowDark, RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp, vertical = 1.dp)
                ) {
                    Text("⚠ ${allergenCount+additiveCount}", color = KitchenColors.pureBlack,
                        fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        if (onForget != null) {
            // The button only opens the dialog. Nothing is forgotten until the dialog's confirm
            // button calls onForget.
            IconButton(onClick = { showWarning = true }, modifier = Modifier.size(28.dp)) {
                Text("✕")
            }
        }
    }
}

/** The typed text goes to the caller; suggestions show while the text is not blank. */
fun onQueryChanged(onQueryChanged: (String) -> Unit, showSuggestions: MutableState<Boolean>, text: String) {
    // The text goes to the caller first, and the flag is set after. Whitespace-only input such as
    // "  " hides the dropdown, while "R" shows it.
    onQueryChanged(text)
    showSuggestions.value = text.isNotBlank()
}

/** A suggestion's name, as the forget dialog's title. */
@Composable
fun suggestionContent(item: SuggestionItem): Any {
    // Emits the name as bold text inside whatever composable calls this. The Unit returned
    // afterwards carries no data.
    Text(item.name, fontWeight = FontWeight.Bold)
    return Unit
}
