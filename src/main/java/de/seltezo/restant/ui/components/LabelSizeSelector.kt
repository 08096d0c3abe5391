/*
 * Renders a card for choosing a label's width and height in millimetres without holding the size
 * itself. Every value shown comes from the passed config, and every change leaves through the
 * callbacks, so the caller must pass an updated config back before anything on screen moves.
 * LabelSizeSelector lays out a title with a scaled preview, two DimensionRow blocks (width 40–100
 * mm, height 20–100 mm) and three preset chips. Each DimensionRow pairs a slider that snaps to 5
 * mm with a number field that commits only on the keyboard's Done action, clamped to that row's
 * range. Presets go through the helper functions at the end, which keep the current copy count.
 */
package de.seltezo.restant.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.kitchenSliderColors

import unnamed.LabelConfig

/**
 * Composable for selecting label dimensions.
 * Provides sliders for width and height, a visual preview,
 * and quick preset buttons.
 */
@Composable
fun LabelSizeSelector(
    config: LabelConfig,
    onWidthChange: (Int) -> Unit,
    onHeightChange: (Int) -> Unit,
    onPresetSelected: (LabelConfig) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card fills the width it is given, and its styling matches the input fields so that it
    // reads as one form control.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = KitchenColors.inputFill
        ),
        border = BorderStroke(1.5.dp, KitchenColors.inputBorderDefault)
    ) {
        // Children stack top to bottom: the title row, the width block, the height block, the
        // presets and the credit line.
        Column(modifier = Modifier.padding(16.dp)) {
            // Title row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Stays at the left, while SpaceBetween pushes the preview column to the right
                // edge.
                Text(
                    text = stringResource(R.string.label_size),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = KitchenColors.pureBlack
                )

                // Preview box
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Width caption, centred above the preview so that it sits along the preview's
                    // top edge.
                    Text(
                        text = "${config.widthMm} mm",
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = KitchenColors.pureBlack,
                        fontSize = 10.sp
                    )
                    // Height caption and preview share a row, so the height number sits beside the
                    // preview's left side.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Shows only the number: the "mm" unit appears once, in the width caption
                        // above.
                        Text(
                            text = "${config.heightMm}",
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = FontWeight.Bold,
                            color = KitchenColors.pureBlack,
                            fontSize = 10.sp
                        )
                        // Keeps the height number from touching the preview background.
                        Spacer(modifier = Modifier.width(2.dp))
                        // The 40 dp box with 4 dp padding leaves 32 dp inside, so the largest
                        // scaled rectangle (28 dp) always fits with room to spare.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                                .padding(4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Scales millimetres to dp by 28/100 on each axis, so proportions
                            // hold: 50×30 draws as 14×8.4 dp and 100×100 as 28×28 dp.
                            Box(
                                modifier = Modifier
                                    .width((config.widthMm / 100f * 28f).dp)
                                    .height((config.heightMm / 100f * 28f).dp)
                                    .border(
                                        width = 1.5.dp,
                                        color = KitchenColors.freshGreenDark,
                                        shape = RoundedCornerShape(2.dp)
                                    )
                            )
                        }
                    }
                }
            }

            // Separates the title and preview from the first slider block.
            Spacer(modifier = Modifier.height(12.dp))

            // Width slider
            DimensionRow(
                label = stringResource(R.string.label_width),
                value = config.widthMm,
                min = 40,
                max = 100,
                onValueChange = onWidthChange
            )

            // Kept small because each DimensionRow already ends with its own min/field/max row.
            Spacer(modifier = Modifier.height(4.dp))

            // Height slider
            DimensionRow(
                label = stringResource(R.string.label_height),
                value = config.heightMm,
                min = 20,
                max = 100,
                onValueChange = onHeightChange
            )

            // Gap between the height block and the preset chips.
            Spacer(modifier = Modifier.height(12.dp))

            // Preset buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A chip counts as selected whenever the current size matches its text, so
                // reaching 50×30 with the sliders highlights it too. Each preset copies the
                // current copy count, so tapping one changes only the size.
                PresetChip(
                    label = "50×30",
                    selected = config.widthMm == 50 && config.heightMm == 30,
                    onClick = { onFirstPresetSelected(onPresetSelected, config) },
                    modifier = Modifier.weight(1f)
                )
                // The selected test compares both sides exactly, so 60×40 is highlighted only when
                // width is 60 and height is 40, however that size was reached.
                PresetChip(
                    label = "60×40",
                    selected = config.widthMm == 60 && config.heightMm == 40,
                    onClick = { onSecondPresetSelected(onPresetSelected, config) },
                    modifier = Modifier.weight(1f)
                )
                // At 100×100 both sliders sit at their maximum, so dragging either slider to its
                // top end alone does not select this chip.
                PresetChip(
                    label = "100×100",
                    selected = config.widthMm == 100 && config.heightMm == 100,
                    onClick = { onThirdPresetSelected(onPresetSelected, config) },
                    modifier = Modifier.weight(1f)
                )
            }

            // Copyright
            Spacer(modifier = Modifier.height(6.dp))
            // Right-aligned credit line in the same small caption style as the preview numbers.
            Text(
                text = "© Max Mustermann",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Medium,
                color = KitchenColors.pureBlack,
                textAlign = TextAlign.End,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Emits its header row, slider and bottom row straight into the caller's Column without a wrapper,
 * so they stack only because every call site is inside one.
 */
@Composable
private fun DimensionRow(
    label: String,
    value: Int,
    min: Int,
    max: Int,
    onValueChange: (Int) -> Unit
) {
    // Captured during composition so that the Done handler can drop focus and close the keyboard
    // after committing.
    val focusManager = LocalFocusManager.current
    // Keyed on value, so any outside change (slider, preset or a committed entry) replaces the
    // text. Unfinished typing is lost if the value changes before Done.
    var textValue by remember(value) { mutableStateOf(value.toString()) }

    // Header row: label on the left, current value badge on the right.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label text comes from the caller, so the same row serves both width and height.
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.SemiBold,
            color = KitchenColors.pureBlack,
            fontSize = 15.sp
        )
        // The yellow badge echoes the value from config, not the typed text, so it shows what is
        // actually committed.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(KitchenColors.actionYellow)
                .padding(horizontal = 10.dp, vertical = 3.dp)
        ) {
            // Updates as the slider moves, because each drag reports a new value and the caller
            // recomposes with it.
            Text(
                text = "$value mm",
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.Bold,
                color = KitchenColors.pureBlack
            )
        }
    }

    // The steps count excludes both ends, so (max - min) / 5 - 1 gives 5 mm stops: width yields 11
    // steps (13 positions, 40 to 100) and height 15 steps (17 positions, 20 to 100). The float is
    // truncated to Int in onSliderValueChanged.
    Slider(
        value = value.toFloat(),
        onValueChange = { onSliderValueChanged(onValueChange, it) },
        valueRange = min.toFloat()..max.toFloat(),
        steps = (max - min) / 5 - 1,
        modifier = Modifier.fillMaxWidth(),
        colors = kitchenSliderColors()
    )

    // Bottom row: range minimum, direct-entry field, range maximum.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The range ends are printed on either side of the field so that the limits are visible
        // while typing.
        Text(
            text = "$min mm",
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Medium,
            color = KitchenColors.pureBlack
        )

        // Direct input text field
        OutlinedTextField(
            value = textValue,
            onValueChange = { input ->
                textValue = input.filter { c -> c.isDigit() }.take(3)
            },
            modifier = Modifier.width(80.dp),
            textStyle = MaterialTheme.typography.bodySmall.copy(
                color = KitchenColors.pureBlack,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            suffix = {
                Text(
                    text = "mm",
                    style = MaterialTheme.typography.labelSmall,
                    color = KitchenColors.pureBlack
                )
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    val parsed = textValue.toIntOrNull() ?: value
                    val clamped = parsed.coerceIn(min, max)
                    textValue = clamped.toString()
                    onValueChange(clamped)
                    focusManager.clearFocus()
                }
            ),
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = KitchenColors.pureBlack,
                unfocusedTextColor = KitchenColors.pureBlack,
                focusedBorderColor = KitchenColors.inputBorderFocused,
                unfocusedBorderColor = KitchenColors.inputBorderDefault,
                cursorColor = KitchenColors.inputBorderFocused,
                focusedContainerColor = KitchenColors.dimensionBadgeBg,
                unfocusedContainerColor = KitchenColors.dimensionBadgeBg
            )
        )

        // Typed values above this are lowered to it on Done. The digit filter allows at most three
        // digits, so 999 becomes 100.
        Text(
            text = "$max mm",
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Medium,
            color = KitchenColors.pureBlack
        )
    }
}

/**
 * Shows the selection only through weight, fill and border, and takes no state of its own; the
 * caller computes selected from the config.
 */
@Composable
private fun PresetChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Equal weight on each chip shares the row's width evenly among the three presets.
    AssistChip(
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                color = KitchenColors.pureBlack
            )
        },
        modifier = modifier,
        colors = AssistChipDefaults.assistChipColors(
            containerColor = if (selected) KitchenColors.actionYellow
            else KitchenColors.inputFill
        ),
        border = if (selected) {
            // A thicker green outline plus the yellow fill marks the preset that matches the
            // current size.
            BorderStroke(2.5.dp, KitchenColors.freshGreenDark)
        } else {
            // Unselected chips reuse the card's own border width and colour so that they blend in.
            BorderStroke(1.5.dp, KitchenColors.inputBorderDefault)
        }
    )
}

/** The 50×30 preset, keeping the current copy count. */
fun onFirstPresetSelected(onPresetSelected: (LabelConfig) -> Unit, config: LabelConfig): Any =
    onPresetSelected(LabelConfig.SMALL.copy(copies = config.copies))

/** The 60×40 preset, keeping the current copy count. */
fun onSecondPresetSelected(onPresetSelected: (LabelConfig) -> Unit, config: LabelConfig): Any =
    onPresetSelected(LabelConfig.MEDIUM.copy(copies = config.copies))

/** The 100×100 preset, keeping the current copy count. */
fun onThirdPresetSelected(onPresetSelected: (LabelConfig) -> Unit, config: LabelConfig): Any =
    onPresetSelected(LabelConfig.LARGE.copy(copies = config.copies))

/** A slider position as whole millimetres. */
fun onSliderValueChanged(onValueChange: (Int) -> Unit, value: Float): Any = onValueChange(value.toInt())
