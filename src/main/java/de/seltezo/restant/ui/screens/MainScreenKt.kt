/*
 * Builds the Compose UI for the app's main route: a scaffold whose saved tab index decides which
 * content is shown, a home tab with a Bluetooth permission hint and a meal-match popup, and a form
 * for a new leftover. The form reads its values from RestantViewModel state flows and sends every
 * edit back through the view model's setters, so the view model stays the single owner of form
 * state. Printing takes two steps: the print button builds a Restant into local state, which opens
 * a preview dialog, and only confirming that dialog calls printLabel. A chosen printer is applied
 * to the view model and to the menu's local state, and deviceLabel turns a BluetoothDevice into
 * display text.
 */
@file:JvmName("MainScreenKt")

package de.seltezo.restant.ui.screens

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.content.ContextCompat
import de.seltezo.restant.ui.RestantViewModel
import de.seltezo.restant.ui.components.AdditiveGrid
import de.seltezo.restant.ui.components.AllergenGrid
import de.seltezo.restant.ui.components.FoodAutoComplete
import de.seltezo.restant.ui.components.LabelSizeSelector
import de.seltezo.restant.ui.components.MealMatchPopup
import de.seltezo.restant.ui.components.PrintPreviewDialog
import de.seltezo.restant.ui.components.renderLabelBitmap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BluetoothDeviceEntry
import unnamed.ComposeLambda
import unnamed.Invoke
import unnamed.MainScreenContentLambda
import unnamed.ScreenContentLambda
import unnamed.ScreenProvider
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
 * Most helpers from here to cancelButtonLabel wrap one string resource in a Text or an Icon; the
 * RowScope receivers only limit them to Row-scoped slots such as button content, and they use
 * nothing from the scope.
 */
@Composable
private fun RowScope.choosePrinterLabel() = Text(stringResource(R.string.main_screen_kt_text_ic_27))

@Composable
private fun RowScope.previewAndPrintLabel() =
    Text(stringResource(R.string.main_screen_kt_text_food_fefefe), color = KitchenColors.freshGreenDark, fontWeight = FontWeight.Bold)

@Composable
private fun RowScope.changeExpiryLabel() =
    Text(stringResource(R.string.main_screen_kt_text_edit_date), color = KitchenColors.freshGreenDark, fontWeight = FontWeight.Bold)

@Composable
private fun storageLabel() = Text(stringResource(R.string.main_screen_kt_text_pin_4qdlhv))

@Composable
private fun categoryFieldLabel() = Text(stringResource(R.string.main_screen_kt_text_access_12_check))

@Composable
private fun RowScope.scanButtonLabel() = Text(stringResource(R.string.main_screen_kt_text_7_suche))

@Composable
private fun homeIconItem() = Icon(Icons.Default.Home, stringResource(R.string.main_screen_kt_content_description_h9b3r9))

@Composable
private fun unitLabel() = Text(stringResource(R.string.main_screen_kt_text_kueche))

@Composable
private fun newRestantTabLabel() = Text(stringResource(R.string.main_screen_kt_text_h9b3r9))

@Composable
private fun printerHeading() =
    Text(stringResource(R.string.main_screen_kt_text_location_settings), fontWeight = FontWeight.Bold)

@Composable
private fun RowScope.mealPlanButtonLabel() = Text(stringResource(R.string.main_screen_kt_text_ic_120))

@Composable
private fun settingsIconItem() = Icon(Icons.Default.Settings, stringResource(R.string.main_screen_kt_content_description_ar7), tint = KitchenColors.pureBlack)

@Composable
private fun quantityLabel() = Text(stringResource(R.string.main_screen_kt_text_ltern))

@Composable
private fun inventoryIcon() =
    Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.main_screen_kt_content_description_5etj29))

@Composable
private fun RowScope.printButtonLabel() =
    Text(stringResource(R.string.main_screen_kt_text_7), color = KitchenColors.onPrimary, fontWeight = FontWeight.Bold)

@Composable
private fun expiryLabel() = Text(stringResource(R.string.main_screen_kt_text_5o31iq))

@Composable
private fun inventoryTabLabel() = Text(stringResource(R.string.main_screen_kt_text_5etj29))

@Composable
private fun RowScope.rowBoldGreenOkText() =
    Text("OK", color = KitchenColors.freshGreen, fontWeight = FontWeight.Bold)

@Composable
private fun mealPlanScanIcon() =
    Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.main_screen_kt_content_description_g2by0h))

/**
 * This uses the same string resource as mealPlanButtonLabel, so both show the same text.
 */
@Composable
private fun RowScope.mealPlanLabel() = Text(stringResource(R.string.main_screen_kt_text_ic_120))

@Composable
private fun noPrinterPairedText() = Text(stringResource(R.string.main_screen_kt_text_dsb))

@Composable
private fun mealPlanScanTabLabel() = Text(stringResource(R.string.main_screen_kt_text_g2by0h))

/**
 * Shown by homeContentRoot when the connect permission is missing; the icon gets 8dp of end
 * padding so it does not touch the bold text.
 */
@Composable
private fun bluetoothPermissionHint() =
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Notifications, "Error", modifier = Modifier.padding(end = 8.dp), tint = KitchenColors.alertOrange)
        Text(stringResource(R.string.main_screen_kt_text_location_settings_notifications), color = KitchenColors.pureBlack, fontWeight = FontWeight.Bold)
    }

@Composable
private fun RowScope.cancelButtonLabel() = Text(stringResource(R.string.main_screen_kt_text_food_3soeca))

// ── Home screen ────────────────────────────────────────────────────────────────

/**
 * The main route: "new leftover" and "stock" as tabs, with buttons to scan, the meal plan and the
 * settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    viewModel: RestantViewModel,
    onScan: () -> Unit,
    onSettings: () -> Unit,
    onMealPlanScan: () -> Unit,
    onMealPlanView: () -> Unit
) {
    // rememberSaveable keeps the index across configuration changes; 0 is the new-leftover tab and
    // 1 the stock tab, and the Invoke below maps these onto content kinds.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // The padding the Scaffold hands to its content is applied to the Box so the content is not
    // drawn under the top or bottom bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name), fontWeight = FontWeight.Bold) },
                actions = {
                    TextButton(onClick = onScan) { scanButtonLabel() }
                    TextButton(onClick = onMealPlanView) { mealPlanButtonLabel() }
                    IconButton(onClick = onSettings) { settingsIconItem() }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = KitchenColors.freshGreenLight)
            )
        },
        bottomBar = {
            NavigationBar {
                NavigationBarItem(selected = tab == 0, onClick = { tab = 0 }, icon = { homeIconItem() }, label = { newRestantTabLabel() })
                NavigationBarItem(selected = tab == 1, onClick = { tab = 1 }, icon = { inventoryIcon() }, label = { inventoryTabLabel() })
                // This item is never marked selected and does not change tab; it only calls
                // onMealPlanScan, so tab can only ever hold 0 or 1.
                NavigationBarItem(selected = false, onClick = onMealPlanScan, icon = { mealPlanScanIcon() }, label = { mealPlanScanTabLabel() })
            }
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // ScreenContentLambda kind 2 is this home tab, kind 0 the inventory.
            Invoke(ScreenContentLambda(viewModel, if (tab == 0) 2 else 0))
        }
    }
}

/** The home tab: a permission hint when Bluetooth may not be used, the form, and today's matches. */
@Composable
fun homeContentRoot(viewModel: RestantViewModel): Any {
    val context = LocalContext.current
    // Collected as Compose state, so every emission of mealMatches recomposes this tab and re-runs
    // the popup check below.
    val matches by viewModel.mealMatches.collectAsState()
    // Plain remember, not rememberSaveable: the flag is lost when the tab leaves composition or
    // the activity is recreated, so the popup returns while matches is still non-empty.
    var matchesSeen by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S); below that the hint is
        // never shown. The check runs on each recomposition and requests nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) {
            bluetoothPermissionHint()
        }
        Invoke(ScreenContentLambda(viewModel, 3))
    }
    // Dismissing sets the local flag and leaves the matches in the view model, so new emissions do
    // not reopen the popup until the flag resets.
    if (matches.isNotEmpty() && !matchesSeen) {
        MealMatchPopup(matches = matches, onDismiss = { matchesSeen = true })
    }
    return Unit
}

/** The form that describes a new leftover and prints its label. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun composeHomeSection(viewModel: RestantViewModel): Any {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val suggestions by viewModel.suggestions.collectAsState()
    val allergens by viewModel.allergensList.collectAsState()
    val additives by viewModel.additivesList.collectAsState()
    val selectedAllergens by viewModel.selectedAllergens.collectAsState()
    val selectedAdditives by viewModel.selectedAdditives.collectAsState()
    val labelConfig by viewModel.labelConfig.collectAsState()
    val expiry by viewModel.expiryDate.collectAsState()
    var showCategoryPicker by remember { mutableStateOf(false) }
    var showDatePicker by remember { mutableStateOf(false) }
    // Holds the Restant built by the print button; while it is non-null the preview dialog is
    // shown, and both dialog buttons set it back to null.
    var preview by remember { mutableStateOf<de.seltezo.restant.data.Restant?>(null) }
    // These two are kept as MutableState objects, not delegated vars, because they are passed into
    // ScreenProvider, which receives the containers themselves.
    val printerMenuOpen = remember { mutableStateOf(false) }
    val printerName = remember { mutableStateOf("") }
    // Keyed on labelConfig.copies: a new value from the view model replaces the local counter,
    // while stepper clicks change it at once without waiting for the flow.
    val copies = remember(labelConfig.copies) { mutableIntStateOf(labelConfig.copies) }

    // The suggestions flow can hold null; orEmpty() turns that into an empty list for the
    // autocomplete.
    FoodAutoComplete(
        query = uiState.currentFoodName,
        onQueryChanged = { viewModel.onFoodNameChanged(it) },
        suggestions = suggestions.orEmpty(),
        onSuggestionSelected = { viewModel.selectSuggestion(it) },
        onForgetFood = { viewModel.forgetFood(it) }
    )

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        storageLabel()
        // A chip counts as selected when its literal string equals uiState.selectedStorage; a
        // click sends that same literal to setStorage.
        listOf("TK", "KH").forEach { storage ->
            FilterChip(selected = uiState.selectedStorage == storage, onClick = { viewModel.setStorage(storage) }, label = { Text(storage) })
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        unitLabel()
        // Same pattern as the storage chips: the chip's literal text is both the value compared
        // and the value sent to setUnit.
        listOf("Kg", "L", "Stk", "Port.").forEach { unit ->
            FilterChip(selected = uiState.selectedUnit == unit, onClick = { viewModel.setUnit(unit) }, label = { Text(unit) })
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        quantityLabel()
        // The raw text is kept locally so input that does not parse yet, such as an empty field or
        // a trailing comma, stays visible. With no key it is set from selectedMenge once and does
        // not follow later view-model changes.
        var mengeText by remember { mutableStateOf(uiState.selectedMenge.toString()) }
        OutlinedTextField(
            value = mengeText,
            onValueChange = { text ->
                mengeText = text
                text.replace(',', '.').toFloatOrNull()?.let { viewModel.setMenge(it) }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.width(120.dp)
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        categoryFieldLabel()
        OutlinedButton(onClick = { showCategoryPicker = true }) {
            Text("${RestantViewModel.categoryEmoji(uiState.selectedCategory)} ${uiState.selectedCategory}")
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        expiryLabel()
        // expiry is epoch milliseconds. It is formatted on each recomposition in the device's
        // default time zone as a two-digit day, two-digit month and four-digit year separated by
        // dots.
        Text(SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(expiry)), fontWeight = FontWeight.Bold)
        TextButton(onClick = { showDatePicker = true }) { changeExpiryLabel() }
    }

    AllergenGrid(allergens, selectedAllergens, { viewModel.toggleAllergen(it) })
    AdditiveGrid(additives, selectedAdditives, { viewModel.toggleAdditive(it) })
    // A width or height change copies the current labelConfig with one field replaced; a preset
    // replaces the whole config.
    LabelSizeSelector(
        config = labelConfig,
        onWidthChange = { viewModel.updateLabelConfig(labelConfig.copy(widthMm = it)) },
        onHeightChange = { viewModel.updateLabelConfig(labelConfig.copy(heightMm = it)) },
        onPresetSelected = { viewModel.updateLabelConfig(it) }
    )

    printerHeading()
    // With no paired printers a text takes the place of the whole selection menu.
    if (uiState.pairedPrinters.isEmpty()) {
        noPrinterPairedText()
    } else {
        // The Box lets the DropdownMenu anchor to the button next to it.
        Box {
            OutlinedButton(onClick = { printerMenuOpen.value = true }) { choosePrinterLabel() }
            DropdownMenu(expanded = printerMenuOpen.value, onDismissRequest = { printerMenuOpen.value = false }) {
                // One menu item per paired device; each click builds a ScreenProvider with that
                // device and the menu's state holders, then invokes it immediately.
                uiState.pairedPrinters.forEach { device ->
                    DropdownMenuItem(
                        text = { Invoke(ComposeLambda(device, 4)) },
                        onClick = { ScreenProvider(context, BluetoothDeviceEntry(device, viewModel), printerMenuOpen, printerName, 1).invoke() }
                    )
                }
            }
        }
        // printerName is local and starts empty whenever this form re-enters composition. In that
        // case ifBlank falls back to the selected device's own label, so a printer chosen earlier
        // still shows a name.
        uiState.selectedPrinter?.let { Text(printerName.value.ifBlank { deviceLabel(it) }) }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The callback casts its argument to Int, so anything else throws ClassCastException.
        Invoke(MainScreenContentLambda(copies.intValue, 10, object : Function1<Any?, Any?> {
            override fun invoke(value: Any?): Any? {
                // The local counter is set before updateLabelConfig so the shown count changes
                // right away; the copied config then keeps the width and height in the view model.
                copies.intValue = value as Int
                viewModel.updateLabelConfig(labelConfig.copy(copies = value))
                return kotlin.Unit
            }
        }))
    }

    // Disabled while the food name is empty or only whitespace. A click only builds the Restant
    // from the view model's current state; nothing is printed until the preview is confirmed.
    Button(
        onClick = { preview = viewModel.buildRestant() },
        enabled = uiState.currentFoodName.isNotBlank(),
        modifier = Modifier.fillMaxWidth().height(56.dp),
        colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.freshGreen)
    ) { printButtonLabel() }
    Spacer(Modifier.height(24.dp))

    if (showCategoryPicker) {
        // When no food name has been entered, the dialog falls back to the category field's label;
        // the callback's second String is ignored.
        CategoryPickerDialog(
            uiState.currentFoodName.ifBlank { stringResource(R.string.main_screen_kt_text_access_12_check) },
            { category: String, _: String -> viewModel.setCategory(category); showCategoryPicker = false },
            { showCategoryPicker = false }
        )
    }
    if (showDatePicker) {
        // Called inside the if, so the picker state is dropped when the dialog closes and starts
        // again from the current expiry the next time it opens.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = expiry)
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    pickerState.selectedDateMillis?.let { viewModel.setExpiryDate(it) }
                    showDatePicker = false
                }) { rowBoldGreenOkText() }
            },
            dismissButton = { TextButton(onClick = { showDatePicker = false }) { cancelButtonLabel() } }
        ) { DatePicker(state = pickerState) }
    }
    // The bitmap is remembered with restant and labelConfig as keys, so it is rendered again only
    // when one of them changes; confirm prints and clears preview, dismiss only clears it.
    preview?.let { restant ->
        PrintPreviewDialog(
            bitmap = remember(restant, labelConfig) { renderLabelBitmap(restant, labelConfig) },
            config = labelConfig,
            onConfirm = { viewModel.printLabel(restant); preview = null },
            onDismiss = { preview = null }
        )
    }
    return Unit
}

/** A − value + stepper; onValueChange gets values from 1 to max. */
@Composable
fun QuantitySelectorContent(value: Int, onValueChange: (Int) -> Unit, max: Int): Any {
    // Keyed on value, so a new value from the caller resets the local count. With max 10: from 3,
    // minus gives 2 and plus gives 4; at 1 minus is ignored and at 10 plus is ignored. A starting
    // value of 12 still steps down to 11.
    val count = remember(value) { mutableIntStateOf(value) }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { if (count.intValue > 1) { count.intValue--; onValueChange(count.intValue) } }) { Text("−") }
        Invoke(ComposeLambda(count, 3))
        OutlinedButton(onClick = { if (count.intValue < max) { count.intValue++; onValueChange(count.intValue) } }) { Text("+") }
    }
    return Unit
}

/** The number of label copies, as the print button shows it. */
@Composable
fun quantityContent(count: MutableIntState): Any {
    // Reading intValue here makes this text recompose whenever the shared counter changes.
    Text("${count.intValue}× Etikett", fontWeight = FontWeight.Bold)
    return Unit
}

/** A paired printer in the printer menu. */
@Composable
fun bluetoothDeviceContent(device: BluetoothDevice): Any {
    Text(deviceLabel(device))
    return Unit
}

/** The click on a printer in the menu: it becomes the chosen printer and the menu closes. */
fun openBluetoothDeviceList(context: Context, entry: BluetoothDeviceEntry, expanded: MutableState<Boolean>, selectedName: MutableState<String>): Any {
    // The printer is handed to the view model first, then its label is stored for display, then
    // the menu closes; context is not used.
    entry.viewModel.selectPrinter(entry.device)
    selectedName.value = deviceLabel(entry.device)
    expanded.value = false
    return Unit
}

/**
 * On API 31 and later, reading name without BLUETOOTH_CONNECT throws SecurityException, and the
 * address is shown instead. The address is also used when the name is null.
 */
private fun deviceLabel(device: BluetoothDevice): String = try {
    device.name ?: device.address
} catch (e: SecurityException) {
    device.address
}
