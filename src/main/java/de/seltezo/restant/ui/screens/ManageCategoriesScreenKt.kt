/*
 * Fixed composables for the category management screen: a label, a back-arrow icon, and small edit
 * and delete icons. None takes parameters, and the edit and delete icons differ only in image,
 * tint and content description.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

@Composable
fun categoryLabel() {
    Text(stringResource(R.string.category_label))
}

@Composable
fun categoriesBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück")
}

@Composable
fun editIcon() {
    // The 18dp size keeps the icon compact, and the description comes from a string resource for
    // screen readers.
    Icon(Icons.Default.Edit, stringResource(R.string.edit), modifier = Modifier.size(18.dp), tint = KitchenColors.freshGreenDark)
}

@Composable
fun deleteIcon() {
    Icon(Icons.Default.Delete, stringResource(R.string.delete), modifier = Modifier.size(18.dp), tint = KitchenColors.shelfExpired)
}
