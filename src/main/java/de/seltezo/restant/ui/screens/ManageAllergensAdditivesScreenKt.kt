/*
 * Small fixed composables for the allergen and additive management screen: a back-arrow icon, a
 * bold header, two labels and the section headings and spacing for a lazy list. None takes
 * parameters or holds state, so callers decide where each appears.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

@Composable
fun backIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück")
}

@Composable
fun headerText() {
    Text(stringResource(R.string.manage_header), fontWeight = FontWeight.Bold)
}

@Composable
fun RowScope.rowTitle() {
    Text(stringResource(R.string.add_additive))
}

@Composable
fun RowScope.rowLabel() {
    Text(stringResource(R.string.add_allergen))
}

@Composable
fun LazyItemScope.titleItem() {
    Text(stringResource(R.string.section_allergens), color = KitchenColors.pureBlack, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun LazyItemScope.sectionHeader() {
    // The 32dp gap sets the additives heading apart from the items above it.
    Spacer(modifier = Modifier.height(32.dp))
    Text(stringResource(R.string.section_additives), color = KitchenColors.pureBlack, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun LazyItemScope.bottomSpacer() {
    // Trailing 48dp of empty space after the last list item.
    Spacer(modifier = Modifier.height(48.dp))
}
