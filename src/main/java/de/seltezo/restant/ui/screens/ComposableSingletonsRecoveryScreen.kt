/*
 * Stateless pieces for the license recovery screen: the placeholder and label of the token field,
 * plus a black back icon.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

import de.seltezo.restant.ui.KitchenColors

/**
 * Black at 0.35 alpha makes the hint fainter than entered text, and the monospace font lines the
 * grouped character blocks up the way a typed token would be.
 */
@Composable
internal fun LicenseTokenPlaceholder() {
    Text("RM-XXXXX-XXXXX-XXXXX", color = KitchenColors.pureBlack.copy(alpha = 0.35f), fontFamily = FontFamily.Monospace)
}

@Composable
internal fun RecoveryBackIcon() {
    Icon(Icons.Default.ArrowBack, "Zurück", tint = KitchenColors.pureBlack)
}

@Composable
internal fun LicenseTokenLabel() {
    Text("Lizenz-Token", color = KitchenColors.pureBlack)
}
