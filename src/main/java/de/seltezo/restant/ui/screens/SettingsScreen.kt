/*
 * Renders the settings screen as one scrolling Compose column, with a language picker,
 * subscription status, cloud backup and restore controls, an auto-backup switch, subscription
 * navigation, support mail buttons, an imprint link and a version line. Data comes in from
 * viewModel.uiState, which supplies the backup loading flag and result message, and from
 * SharedPreferences reads on the license manager that run again on every recomposition. User
 * actions go out through view-model calls and the three navigation callbacks. Dialog visibility
 * and the chosen plan are remembered MutableState objects owned by SettingsScreen and passed to
 * startCheckout, which closes the plan dialog before asking the view model to start checkout.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import de.seltezo.restant.ui.RestantViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each private helper from here to primaryBoldText takes no parameters and draws one string
 * resource with a fixed style, so a changed label means a changed resource id in the helper
 * itself.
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

@Composable
private fun RowScope.rowItemAlert() {
	Text(stringResource(R.string.continue_text))
}

@Composable
private fun settingsTitleText() {
	Text(stringResource(R.string.settings_title))
}

@Composable
private fun issuedBadgeText() {
	Text(stringResource(R.string.badge_fed))
}

@Composable
private fun RowScope.boldRowText() {
	Text(stringResource(R.string.confirm))
}

/**
 * The content description here is a literal, while backIconButton below takes its description from
 * the settings title resource.
 */
@Composable
private fun settingsBackIcon() {
	Icon(
		Icons.AutoMirrored.Filled.ArrowBack,
		contentDescription = "Back"
	)
}

@Composable
private fun RowScope.expiredPortionText() {
	Text(stringResource(R.string.expired_portion))
}

@Composable
private fun RowScope.errorRowText() {
	Text(
		stringResource(R.string.member),
		color = MaterialTheme.colorScheme.error
	)
}

/**
 * Uses KitchenColors.pureBlack rather than a theme color, so this text stays black under any color
 * scheme.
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
private fun backupTitleText() {
	Text(stringResource(R.string.backup_title))
}

@Composable
private fun RowScope.currentTitleText() {
	Text(
		stringResource(R.string.current),
		fontWeight = FontWeight.Bold,
		color = KitchenColors.pureBlack,
		style = MaterialTheme.typography.titleMedium
	)
}

@Composable
private fun markedIssuedText() {
	Text(stringResource(R.string.badge_fed_text))
}

@Composable
private fun RowScope.primaryBoldText() {
	Text(
		stringResource(R.string.continue_btn),
		color = KitchenColors.onPrimary,
		fontWeight = FontWeight.Bold
	)
}

/**
 * The callbacks are invoked only from click handlers: onNavigateBack from the top bar arrow, and
 * the other two from the subscription buttons near the bottom of the column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    viewModel: RestantViewModel,
    onNavigateToCancel: () -> Unit,
    onNavigateToManage: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Needed by the support, imprint and checkout actions, which all start activities or pass the
    // context on.
    val context = androidx.compose.ui.platform.LocalContext.current
    // collectAsState recomposes the screen whenever uiState emits; only cloudBackupLoading and
    // cloudBackupResult are read from it here.
    val uiState by viewModel.uiState.collectAsState()
    val showPlanDialog = remember { mutableStateOf(false) }
    // The plan dialog opens with YEARLY preselected; remember keeps the choice across
    // recompositions but not once the screen leaves composition.
    val selectedPlan = remember { mutableStateOf("YEARLY") }
    val showCloudRestoreConfirm = remember { mutableStateOf(false) }
    // Read from the view model once, on first composition; after that the switch works from this
    // local copy, so a change made elsewhere while the screen is shown is not reflected.
    val autoBackupEnabled = remember { mutableStateOf(viewModel.isAutoBackupEnabled()) }

    // The plan dialog is declared after the Scaffold inside this Box, outside the scrolling
    // column.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                settingsTopAppBar(onNavigateBack)
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(stringResource(id = R.string.language_label), style = MaterialTheme.typography.titleMedium)

                // Language selection state
                val showLangMenu = remember { mutableStateOf(false) }
                // AppCompat returns an empty list when no per-app locale has been set, and the
                // screen then assumes "de"; a stored tag such as en-US yields language "en".
                val appLocales = AppCompatDelegate.getApplicationLocales()
                val currentLang = if (appLocales.isEmpty) "de" else appLocales[0]?.language ?: "de"

                val langOptions = listOf(
                    "de" to stringResource(id = R.string.language_german),
                    "en" to stringResource(id = R.string.language_english),
                    "es" to stringResource(id = R.string.language_spanish),
                    "fr" to stringResource(id = R.string.language_french)
                )
                // A language that is not among the four options, for example "it", still shows the
                // German label, although the app locale is not changed.
                val selectedLangLabel = langOptions.firstOrNull { it.first == currentLang }?.second
                    ?: stringResource(id = R.string.language_german)

                // The callback toggles the flag itself rather than using the value the menu box
                // passes in, so each anchor tap flips the open state.
                ExposedDropdownMenuBox(
                    expanded = showLangMenu.value,
                    onExpandedChange = { showLangMenu.value = !showLangMenu.value },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Read-only, with a no-op change handler: the field only shows the current
                    // label and, through menuAnchor, positions the menu.
                    OutlinedTextField(
                        value = selectedLangLabel,
                        onValueChange = {},
                        readOnly = true,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showLangMenu.value) },
                        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
                        modifier = Modifier.menuAnchor().fillMaxWidth()
                    )
                    ExposedDropdownMenu(
                        expanded = showLangMenu.value,
                        onDismissRequest = { showLangMenu.value = false }
                    ) {
                        // Choosing an entry hands the tag to AppCompat, which applies it app-wide
                        // and recreates running activities, so this screen is rebuilt and
                        // currentLang is read again.
                        langOptions.forEach { (tag, label) ->
                            DropdownMenuItem(
                                text = { Text(label) },
                                onClick = {
                                    val appLocale = LocaleListCompat.forLanguageTags(tag)
                                    AppCompatDelegate.setApplicationLocales(appLocale)
                                    showLangMenu.value = false
                                }
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                Text(stringResource(id = R.string.subscription_status), style = MaterialTheme.typography.titleMedium)

                // When the key is missing the model is treated as "TRIAL" for display;
                // hasSubscription below reads the raw value again and does not apply this default.
                val subscriptionModel = viewModel.licenseManager.prefs.getString("subscription_model", null) ?: "TRIAL"
                // Any model string other than the three known ones is shown verbatim as the
                // status.
                val statusLabel = when (subscriptionModel) {
                    "MONTHLY" -> "Abonnement (Monatlich)"
                    "TRIAL" -> "Testversion (Trial)"
                    "YEARLY" -> "Abonnement (J\u00e4hrlich)"
                    else -> subscriptionModel
                }
                // A stored value of 0, which is also the value when the key is absent, means no
                // end date, and the screen shows "N/A".
                val validUntilMs = viewModel.licenseManager.prefs.getLong("valid_until_ms", 0L)
                val validUntilText = if (validUntilMs > 0L) {
                    // Formatted as day.month.four-digit-year in the device's default locale; a new
                    // formatter is built on each recomposition.
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(validUntilMs))
                } else {
                    "N/A"
                }

                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("Status: $statusLabel", style = MaterialTheme.typography.bodyLarge)
                    // The customer number line is shown only when that preference exists.
                    val customerNumber = viewModel.licenseManager.prefs.getString("customer_number", null)
                    if (customerNumber != null) {
                        Text("Kundennummer: $customerNumber", style = MaterialTheme.typography.bodyLarge)
                    }
                    Text("G\u00fcltig bis: $validUntilText", style = MaterialTheme.typography.bodyLarge)
                }

                // This button only opens the plan dialog; the checkout itself starts from the
                // dialog's confirm button through startCheckout.
                Button(
                    onClick = { showPlanDialog.value = true },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.freshGreenDark)
                ) {
                    Text(stringResource(id = R.string.activate_get_premium))
                }
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(modifier = Modifier.height(8.dp))

                Text(stringResource(id = R.string.cloud_backup_title), style = MaterialTheme.typography.titleMedium)

                // Cloud backup is only available with an active subscription
                val hasSubscription = viewModel.licenseManager.prefs.getString("subscription_model", null) == "MONTHLY" ||
                    viewModel.licenseManager.prefs.getString("subscription_model", null) == "YEARLY"
                if (!hasSubscription) {
                    Text(
                        stringResource(id = R.string.cloud_backup_requires_subscription),
                        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both backup and restore are disabled while cloudBackupLoading is true, so
                    // neither can be started while an operation is still running.
                    Button(
                        onClick = { viewModel.cloudBackup() },
                        modifier = Modifier.weight(1f).height(56.dp),
                        enabled = hasSubscription && !uiState.cloudBackupLoading,
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        // While loading, a small spinner replaces the backup label; the restore
                        // button keeps its text.
                        if (uiState.cloudBackupLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        else Text(stringResource(id = R.string.cloud_backup_button), fontWeight = FontWeight.Bold)
                    }
                    // Restore does not run directly: it opens the confirmation dialog handled
                    // further down.
                    Button(
                        onClick = { showCloudRestoreConfirm.value = true },
                        modifier = Modifier.weight(1f).height(56.dp),
                        enabled = hasSubscription && !uiState.cloudBackupLoading,
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
                    ) {
                        Text(stringResource(id = R.string.cloud_restore_button), fontWeight = FontWeight.Bold)
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(stringResource(id = R.string.auto_backup_label), style = MaterialTheme.typography.bodyLarge)
                        // Read on every recomposition; a value of 0 or less means no auto backup
                        // has run yet, and the pending hint then appears only while the switch is
                        // on.
                        val lastAutoBackupTs = viewModel.getLastAutoBackupTs()
                        if (lastAutoBackupTs > 0L) {
                            val lastBackupText = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(lastAutoBackupTs))
                            Text(
                                stringResource(id = R.string.last_auto_backup, lastBackupText),
                                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        } else if (autoBackupEnabled.value) {
                            Text(
                                stringResource(id = R.string.auto_backup_pending),
                                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                    // The local state is updated first so the switch moves at once, and the
                    // setting is then stored through the view model; without a subscription the
                    // switch is disabled but still shows its stored state.
                    Switch(
                        checked = autoBackupEnabled.value,
                        onCheckedChange = { autoBackupEnabled.value = it; viewModel.setAutoBackupEnabled(it) },
                        enabled = hasSubscription
                    )
                }

                // The result message comes from the view model's state and stays on screen until
                // clearCloudBackupResult resets it.
                val cloudBackupResult = uiState.cloudBackupResult
                if (cloudBackupResult != null) {
                    // The color is picked by a substring match on the message text: a message
                    // containing that word is shown in green, and any other message in the theme's
                    // error color.
                    val resultColor = if (cloudBackupResult.contains("erfolgreich")) {
                        KitchenColors.freshGreenDark
                    } else {
                        MaterialTheme.colorScheme.error
                    }
                    Text(cloudBackupResult, color = resultColor, style = MaterialTheme.typography.bodySmall)
                    // Keyed on the message text, so a different message cancels the pending timer
                    // and starts a new one; after 3000 ms the result is cleared and the text
                    // disappears on the next recomposition.
                    LaunchedEffect(cloudBackupResult) {
                        delay(3000)
                        viewModel.clearCloudBackupResult()
                    }
                }

                // The confirm button hides the dialog before calling cloudRestore; dismissing or
                // tapping outside only hides it.
                if (showCloudRestoreConfirm.value) {
                    AlertDialog(
                        onDismissRequest = { showCloudRestoreConfirm.value = false },
                        title = { Text("Cloud-Backup wiederherstellen?") },
                        text = { Text("Alle lokalen Daten (Restanten und Kunden) werden durch das Cloud-Backup ersetzt. Diese Aktion kann nicht rückgängig gemacht werden.") },
                        confirmButton = { TextButton(onClick = { showCloudRestoreConfirm.value = false; viewModel.cloudRestore() }) { Text("Wiederherstellen") } },
                        dismissButton = { TextButton(onClick = { showCloudRestoreConfirm.value = false }) { Text(stringResource(id = R.string.cancel)) } }
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                // This and the next button only navigate, through the callbacks supplied by the
                // caller.
                Button(
                    onClick = onNavigateToCancel,
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.actionYellowDark)
                ) {
                    Text(stringResource(id = R.string.cancel_subscription_btn))
                }
                Button(
                    onClick = onNavigateToManage,
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.actionYellowDark)
                ) {
                    Text(stringResource(id = R.string.manage_subscription_btn))
                }

                Spacer(modifier = Modifier.height(16.dp))
                Text(stringResource(id = R.string.support_title), style = MaterialTheme.typography.titleMedium)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both support buttons build the same kind of mail intent with this recipient
                    // and differ only in the subject line.
                    val supportEmail = "info@mail.example"
                    Button(
                        onClick = {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse("mailto:")
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Bug Report / Fehler-Meldung - Restanten Manager")
                            context.startActivity(Intent.createChooser(intent, "Email senden..."))
                        },
                        modifier = Modifier.weight(1f).height(56.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
                    ) {
                        Text(stringResource(id = R.string.report_bug))
                    }
                    Button(
                        onClick = {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse("mailto:")
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Support Anfrage - Restanten Manager")
                            context.startActivity(Intent.createChooser(intent, "Email senden..."))
                        },
                        modifier = Modifier.weight(1f).height(56.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                    ) {
                        Text(stringResource(id = R.string.contact_support))
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // ACTION_VIEW hands the imprint URL to whichever app handles web links.
                TextButton(
                    onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/impressum"))) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(stringResource(id = R.string.imprint))
                }

                Spacer(modifier = Modifier.height(8.dp))
                // The version text is a literal in AppVersionInfo, so it does not follow the
                // build's actual version values.
                AppVersionInfo()
            }
        }

        // The plan dialog is shown only while showPlanDialog is true; the button above sets it,
        // and the dismiss and confirm actions reset it.
        if (showPlanDialog.value) {
            AlertDialog(
                onDismissRequest = { showPlanDialog.value = false },
                confirmButton = {
                    TextButton(onClick = { startCheckout(viewModel, context, showPlanDialog, selectedPlan) }) {
                        Text(stringResource(id = R.string.activate_get_premium))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showPlanDialog.value = false }) {
                        Text(stringResource(id = R.string.cancel))
                    }
                },
                title = { Text(stringResource(id = R.string.premium_title)) },
                text = {
                    Column {
                        // Only MONTHLY and YEARLY are offered, so TRIAL can never be chosen here.
                        val planOptions = listOf(
                            "MONTHLY" to stringResource(id = R.string.monthly_plan_option),
                            "YEARLY" to stringResource(id = R.string.yearly_plan_option)
                        )
                        planOptions.forEach { (plan, label) ->
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // Only the radio button is clickable; tapping the label beside it
                                // does not change the selection.
                                RadioButton(
                                    selected = (selectedPlan.value == plan),
                                    onClick = { selectedPlan.value = plan },
                                    colors = RadioButtonDefaults.colors(selectedColor = KitchenColors.freshGreen)
                                )
                                Text(text = label, style = MaterialTheme.typography.bodyLarge)
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Draws the fixed version string centered across the full width, at half the alpha of
 * onSurfaceVariant.
 */
@Composable
fun AppVersionInfo() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text("Restanten Manager v1.5 (Build 6)", color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f), style = MaterialTheme.typography.bodySmall)
    }
}

/** The screen's top bar; onBack is its back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBar")
fun settingsTopAppBar(onNavigateBack: () -> Unit): Any {
    // The bar uses the fixed freshGreen container, with the title and back arrow in onPrimary,
    // whatever the theme's color scheme.
    TopAppBar(
        title = { Text(stringResource(id = R.string.settings_title)) },
        navigationIcon = { backIconButton(onNavigateBack) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = KitchenColors.freshGreen,
            titleContentColor = KitchenColors.onPrimary,
            navigationIconContentColor = KitchenColors.onPrimary
        )
    )
    return Unit
}

/** The top bar's back arrow. */
@Composable
fun backIconButton(onNavigateBack: () -> Unit): Any {
    // The back arrow's content description reuses the settings title string, so a screen reader
    // announces that title for this button.
    IconButton(onClick = onNavigateBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(id = R.string.settings_title))
    }
    return Unit
}

/** The plan dialog's confirm: it closes and the checkout of the chosen plan starts. */
fun startCheckout(viewModel: RestantViewModel, context: android.content.Context, showPlanDialog: MutableState<Boolean>, selectedPlan: MutableState<String>): Any {
    // The dialog is closed before checkout starts; selectedPlan keeps its value, so reopening the
    // dialog while the screen stays composed shows the last choice.
    showPlanDialog.value = false
    viewModel.startCheckout(selectedPlan.value, context)
    return Unit
}
