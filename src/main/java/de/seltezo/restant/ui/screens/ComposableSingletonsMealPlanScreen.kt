/*
 * Stateless composables that give the meal plan screen its title, its back icon and a bold green
 * confirm label.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import de.seltezo.restant.ui.KitchenColors

@Composable
internal fun MealPlanTitle() {
    Text("Speiseplan")
}

@Composable
internal fun MealPlanBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}

/**
 * The explicit colour and weight override the surrounding button's content colour, so the label
 * stays green whatever button hosts it.
 */
@Composable
internal fun RowScope.OkButtonLabel() {
    Text("OK", color = KitchenColors.freshGreen, fontWeight = FontWeight.Bold)
}
