/*
 * Stateless composables that supply the meal plan scan screen's fixed German title, button labels
 * and icons, so callers can drop them into scaffold and button slots.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun MealPlanScanTitle() {
    Text("Speiseplan scannen")
}

/**
 * The RowScope receiver means this can only be called inside row content, such as a button's
 * content lambda.
 */
@Composable
internal fun RowScope.RescanButtonLabel() {
    Text("Neu scannen")
}

@Composable
internal fun RowScope.SaveButtonLabel() {
    Text("Speichern")
}

@Composable
internal fun MealPlanScanBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück")
}

@Composable
internal fun MealPlanScanCameraIcon() {
    Text("📷", fontSize = 24.sp)
}
