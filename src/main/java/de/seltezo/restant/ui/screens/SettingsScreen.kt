package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

/**
 * The RowScope receiver is unused in the body; it only limits calls to a Row's content.
 */
@Composable
private fun RowScope.rowItemText() {
	Text(stringResource(R.string.create_group))
}

@Composable
private fun RowScope.rowItemSubtitle() {
	Text(
		stringResource(R.string.member),
		fontWeight = FontWeight.Bold
	)
}

@Composable
private fun RowScope.rowItemBody() {
	Text(
		stringResource(R.string.default_ttl),
		style = MaterialTheme.typography.bodyMedium
	)
}

@Composable
private fun RowScope.rowItemAltText() {
	Text(stringResource(R.string.continue_text))
}

/**
 * Shows the same string as rowItemAltText.
 */
@Composable
private fun RowScope.rowItemAlert() {
	Text(stringResource(R.string.continue_text))
}

@Composable
private fun titleText60() {
	Text(stringResource(R.string.settings_title))
}

@Composable
private fun label264() {
	Text(stringResource(R.string.badge_fed))
}

@Composable
private fun RowScope.boldRowText() {
	Text(stringResource(R.string.confirm))
}

@Composable
private fun backIcon() {
	// Screen readers announce contentDescription. This literal does not come from string
	// resources.
	Icon(
		Icons.AutoMirrored.Filled.ArrowBack,
		contentDescription = "Back"
	)
}

@Composable
private fun RowScope.text352() {
	Text(stringResource(R.string.expired_portion))
}

/**
 * Same string as rowItemSubtitle, drawn in the theme error color.
 */
@Composable
private fun RowScope.errorRowText() {
	Text(
		stringResource(R.string.member),
		color = MaterialTheme.colorScheme.error
	)
}

/**
 * Explicit fontWeight and color override the same attributes in titleMedium, so the text stays
 * bold black whatever the theme typography sets.
 */
@Composable
private fun RowScope.titleRowText() {
	Text(
		stringResource(R.string.group),
		fontWeight = FontWeight.Bold,
		color = KitchenColors.pureBlack,
		style = MaterialTheme.typography.titleMedium
	)
}

@Composable
private fun text402() {
	Text(stringResource(R.string.backup_title))
}

@Composable
private fun RowScope.titleBoldRow302() {
	Text(
		stringResource(R.string.current),
		fontWeight = FontWeight.Bold,
		color = KitchenColors.pureBlack,
		style = MaterialTheme.typography.titleMedium
	)
}

@Composable
private fun text265() {
	Text(stringResource(R.string.badge_fed_text))
}

/**
 * onPrimary is the color meant to contrast with primary, so this text belongs on a primary-colored
 * surface.
 */
@Composable
private fun RowScope.primaryBoldText() {
	Text(
		stringResource(R.string.continue_btn),
		color = KitchenColors.onPrimary,
		fontWeight = FontWeight.Bold
	)
}
