package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

/**
 * Emits nothing and adds no layout node.
 */
@Composable
private fun emptyPlaceholderAlt() { }

@Composable
private fun editQuantityIcon() {
    // This description is a fixed German string, not a string resource, so screen readers read it
    // the same in every locale.
    Icon(Icons.Default.Edit, "Menge ändern", Modifier.size(16.dp), tint = KitchenColors.freshGreenDark)
}

@Composable
private fun emptyPlaceholder() { }

@Composable
private fun tagEmojiText() {
    // The emoji is text, so its size follows 16.sp and scales with the user's font setting, unlike
    // the dp-sized icons.
    Text("🏷", fontSize = 16.sp)
}

@Composable
private fun editIcon() {
    Icon(Icons.Default.Edit, stringResource(R.string.action_edit))
}

@Composable
private fun boldTitleText() {
    Text(stringResource(R.string.title_shopping_list), fontWeight = FontWeight.Bold)
}

@Composable
private fun mediumText() {
    Text(stringResource(R.string.nav_add_scan), fontSize = 14.sp)
}

@Composable
private fun searchIcon() {
    // Passing null marks the icon as decorative, so screen readers skip it and any nearby text
    // must carry the meaning.
    Icon(Icons.Default.Search, contentDescription = null, Modifier.size(20.dp))
}

@Composable
private fun clearIcon() {
    // A fixed German description, like the edit icon's, read the same in every locale.
    Icon(Icons.Default.Clear, contentDescription = "Löschen", modifier = Modifier.size(18.dp))
}

@Composable
private fun smallText() {
    Text(stringResource(R.string.label_storage))
}

@Composable
private fun labelText() {
    Text(stringResource(R.string.nav_add_barcode))
}

@Composable
private fun labelTextAlt() {
    Text(stringResource(R.string.btn_save))
}

@Composable
private fun RowScope.secondaryContainerText() {
    // The RowScope receiver limits callers to a Row's content lambda, though the body uses nothing
    // from it.
    Text(stringResource(R.string.label_sort), color = MaterialTheme.colorScheme.onSecondaryContainer)
}

@Composable
private fun RowScope.rowDetailText() {
    Text(stringResource(R.string.label_name))
}

@Composable
private fun RowScope.rowSubtitleText() {
    Text(stringResource(R.string.history_subtitle))
}

@Composable
private fun RowScope.rowCaptionText() {
    Text(stringResource(R.string.btn_edit))
}

@Composable
private fun RowScope.trailingRowText() {
    Text(stringResource(R.string.action_delete))
}

@Composable
private fun RowScope.rowLabelText() {
    Text(stringResource(R.string.action_delete))
}

@Composable
private fun RowScope.boldRowTitle() {
    Text(stringResource(R.string.btn_confirm), fontWeight = FontWeight.Bold)
}

@Composable
private fun RowScope.rowHintText() {
    Text(stringResource(R.string.action_delete))
}
