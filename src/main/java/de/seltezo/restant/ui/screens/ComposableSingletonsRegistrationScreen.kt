/*
 * Row-scoped button labels for the registration screen, one for restoring a license by token and
 * one for a debug action.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.seltezo.restant.ui.KitchenColors

@Composable
internal fun RowScope.RestoreLicenseButtonLabel() {
    Text("Lizenz mit Token wiederherstellen", color = KitchenColors.freshGreenDark, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * The theme's error colour sets this debug action apart from the normal green controls.
 */
@Composable
internal fun RowScope.DebugSimulateSuccessButtonLabel() {
    Text("DEBUG: Erfolg simulieren", color = MaterialTheme.colorScheme.error)
}
