package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors

/**
 * The RowScope receiver is not used in the body, but it means this label can only be called inside
 * a Row or another RowScope block.
 */
@Composable
private fun RowScope.rowPlainTextLabelA() = Text(stringResource(R.string.main_screen_kt_text_ic_27))

@Composable
private fun RowScope.rowBoldGreenDarkText() =
    Text(stringResource(R.string.main_screen_kt_text_food_fefefe), color = KitchenColors.freshGreenDark, fontWeight = FontWeight.Bold)

@Composable
private fun RowScope.rowBoldGreenDarkCaption() =
    Text(stringResource(R.string.main_screen_kt_text_edit_date), color = KitchenColors.freshGreenDark, fontWeight = FontWeight.Bold)

@Composable
private fun plainTextLabelB() = Text(stringResource(R.string.main_screen_kt_text_pin_4qdlhv))

@Composable
private fun plainTextLabelC() = Text(stringResource(R.string.main_screen_kt_text_access_12_check))

@Composable
private fun RowScope.rowPlainTextLabelD() = Text(stringResource(R.string.main_screen_kt_text_7_suche))

@Composable
private fun homeIconItem() = Icon(Icons.Default.Home, stringResource(R.string.main_screen_kt_content_description_h9b3r9))

@Composable
private fun plainTextLabelE() = Text(stringResource(R.string.main_screen_kt_text_kueche))

@Composable
private fun plainTextLabelF() = Text(stringResource(R.string.main_screen_kt_text_h9b3r9))

@Composable
private fun boldTextLabelA() =
    Text(stringResource(R.string.main_screen_kt_text_location_settings), fontWeight = FontWeight.Bold)

@Composable
private fun RowScope.rowPlainTextLabelG() = Text(stringResource(R.string.main_screen_kt_text_ic_120))

/**
 * The explicit tint replaces the default LocalContentColor tint that the other icons here use.
 */
@Composable
private fun settingsIconItem() = Icon(Icons.Default.Settings, stringResource(R.string.main_screen_kt_content_description_ar7), tint = KitchenColors.pureBlack)

@Composable
private fun plainTextLabelH() = Text(stringResource(R.string.main_screen_kt_text_ltern))

@Composable
private fun listIconItem() =
    Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.main_screen_kt_content_description_5etj29))

@Composable
private fun RowScope.rowBoldOnPrimaryText() =
    Text(stringResource(R.string.main_screen_kt_text_7), color = KitchenColors.onPrimary, fontWeight = FontWeight.Bold)

@Composable
private fun plainTextLabelI() = Text(stringResource(R.string.main_screen_kt_text_5o31iq))

@Composable
private fun plainTextLabelJ() = Text(stringResource(R.string.main_screen_kt_text_5etj29))

/**
 * The "OK" text is a literal and is not looked up from string resources.
 */
@Composable
private fun RowScope.rowBoldGreenOkText() =
    Text("OK", color = KitchenColors.freshGreen, fontWeight = FontWeight.Bold)

@Composable
private fun listIconItemAlt() =
    Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.main_screen_kt_content_description_g2by0h))

/**
 * This uses the same string resource as rowPlainTextLabelG, so both show the same text.
 */
@Composable
private fun RowScope.rowPlainTextLabelM() = Text(stringResource(R.string.main_screen_kt_text_ic_120))

@Composable
private fun plainTextLabelK() = Text(stringResource(R.string.main_screen_kt_text_dsb))

@Composable
private fun plainTextLabelL() = Text(stringResource(R.string.main_screen_kt_text_g2by0h))

/**
 * CenterVertically lines up the centres of the icon and the text when their heights differ.
 */
@Composable
private fun notificationsRow() =
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The end padding respects layout direction, so in right-to-left layouts the 8dp gap still
        // sits between the icon and the text. The "Error" description is a literal, so it reads
        // the same in every locale.
        Icon(Icons.Default.Notifications, "Error", modifier = Modifier.padding(end = 8.dp), tint = KitchenColors.alertOrange)
        Text(stringResource(R.string.main_screen_kt_text_location_settings_notifications), color = KitchenColors.pureBlack, fontWeight = FontWeight.Bold)
    }

@Composable
private fun RowScope.rowPlainTextLabelJ() = Text(stringResource(R.string.main_screen_kt_text_food_3soeca))
