/*
 * Builds the inventory tab in Compose: a search field, storage and status filter chips, an
 * optional QR camera strip, the grouped list of stored leftovers, and dialogs for removing the
 * selection, emailing the report, changing a quantity and picking a category. The search text and
 * both filters are state on the view model. buildInventoryContent writes them, and
 * buildRestantList reads them on every recomposition. groupRestants then filters uiState.restants
 * and groups the result by category and name. Inside the list, the remembered states menge,
 * editing, categoryFor and expanded decide which dialog is open and which name groups show their
 * items. Small top-level functions hold the writes to filter, slider and dialog state.
 */
@file:JvmName("InventoryScreenKt")

package de.seltezo.restant.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import de.seltezo.restant.data.Restant
import de.seltezo.restant.ui.RestantViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import unnamed.DispatchFunction
import unnamed.DispatchedInvoker
import unnamed.Invoke
import unnamed.RestantHtmlExport
import unnamed.ScreenCallbackAdapter
import unnamed.ScreenComposable
import unnamed.ScreenLambda
import unnamed.ScreenContentLambda
import unnamed.ScreenProvider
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

@Composable
private fun emptyPlaceholderAlt() { }

@Composable
private fun editQuantityIcon() {
    Icon(Icons.Default.Edit, "Menge ändern", Modifier.size(16.dp), tint = KitchenColors.freshGreenDark)
}

@Composable
private fun emptyPlaceholder() { }

@Composable
private fun tagEmojiText() {
    Text("🏷", fontSize = 16.sp)
}

@Composable
private fun inventoryEditIcon() {
    Icon(Icons.Default.Edit, stringResource(R.string.action_edit))
}

@Composable
private fun inventoryTitle() {
    Text(stringResource(R.string.title_shopping_list), fontWeight = FontWeight.Bold)
}

@Composable
private fun removeSelectionLabel() {
    Text(stringResource(R.string.nav_add_scan), fontSize = 14.sp)
}

@Composable
private fun searchIcon() {
    Icon(Icons.Default.Search, contentDescription = null, Modifier.size(20.dp))
}

@Composable
private fun clearIcon() {
    Icon(Icons.Default.Clear, contentDescription = "Löschen", modifier = Modifier.size(18.dp))
}

@Composable
private fun storageFilterLabel() {
    Text(stringResource(R.string.label_storage))
}

@Composable
private fun shareReportLabel() {
    Text(stringResource(R.string.nav_add_barcode))
}

@Composable
private fun saveLabel() {
    Text(stringResource(R.string.btn_save))
}

@Composable
private fun RowScope.changeQuantityLabel() {
    Text(stringResource(R.string.label_sort), color = MaterialTheme.colorScheme.onSecondaryContainer)
}

@Composable
private fun RowScope.changeCategoryLabel() {
    Text(stringResource(R.string.label_name))
}

@Composable
private fun RowScope.emailReportLabel() {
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
private fun RowScope.confirmLabel() {
    Text(stringResource(R.string.btn_confirm), fontWeight = FontWeight.Bold)
}

@Composable
private fun RowScope.rowHintText() {
    Text(stringResource(R.string.action_delete))
}

// ── Inventory ─────────────────────────────────────────────────────────────────

private const val DAY_MS = 86_400_000L

/** FRISCH, BALD or ABGELAUFEN, as the export counts them: soon means within two days. */
internal fun shelfStatus(restant: Restant, now: Long = System.currentTimeMillis()): StatusFilter = when {
    // Expiry strictly before now counts as expired, so a leftover whose expiry equals now is still
    // BALD.
    restant.ablaufdatum < now -> StatusFilter.ABGELAUFEN
    // With now = 0, an expiry of exactly 2 × DAY_MS is still BALD, and one millisecond later it is
    // FRISCH.
    restant.ablaufdatum <= now + 2 * DAY_MS -> StatusFilter.BALD
    else -> StatusFilter.FRISCH
}

/** Share of the shelf life still left, 0..1. */
internal fun shelfProgress(restant: Restant, now: Long = System.currentTimeMillis()): Float {
    // The full shelf life, from creation to expiry, in milliseconds.
    val total = restant.ablaufdatum - restant.erstellungsdatum
    // A zero or negative span would divide by zero or flip the sign. Such items read as fully used
    // up once expired and as full otherwise.
    if (total <= 0L) return if (restant.ablaufdatum < now) 0f else 1f
    // Created at day 0, expiring at day 10, now at day 4: 6 / 10 = 0.6. Past expiry the ratio
    // turns negative and is clamped to 0.
    return ((restant.ablaufdatum - now).toFloat() / total).coerceIn(0f, 1f)
}

/**
 * The stored leftovers that pass the search and both filters, grouped by category (in the export's
 * order, unknown categories last) and then by name.
 */
internal fun groupRestants(restants: List<Restant>, search: String, lagerort: LagerortFilter, status: StatusFilter): List<CategoryGroup> {
    // One timestamp for the whole pass, so every item's status is judged against the same instant.
    val now = System.currentTimeMillis()
    // A blank search passes everything, and otherwise the trimmed text must occur in the name,
    // ignoring case. The storage filter compares the enum constant's name to the stored lagerort,
    // also ignoring case.
    val visible = restants.filter { r ->
        (search.isBlank() || r.name.contains(search.trim(), ignoreCase = true)) &&
            (lagerort == LagerortFilter.ALLE || r.lagerort.equals(lagerort.name, ignoreCase = true)) &&
            (status == StatusFilter.ALLE || shelfStatus(r, now) == status)
    }
    // Category names in export order. A category's position in this list is its sort key.
    val order = RestantHtmlExport.CATEGORIES.map { it.name }
    // Blank categories fall into "Sonstiges". Unknown categories get Int.MAX_VALUE and sort last,
    // and since sortedBy is stable they keep their first-seen order. Within a category, names keep
    // first-seen order and each name's items run from earliest to latest expiry.
    return visible.groupBy { it.category.ifBlank { "Sonstiges" } }
        .toList()
        .sortedBy { (category, _) -> order.indexOf(category).let { if (it < 0) Int.MAX_VALUE else it } }
        .map { (category, items) ->
            CategoryGroup(
                category,
                RestantViewModel.categoryEmoji(category),
                items.groupBy { it.name }.map { (name, group) -> NameGroup(name, group.sortedBy { it.ablaufdatum }) }
            )
        }
}

/** The inventory tab: search, filters, the list, and the actions on the selection and the report. */
@Composable
fun buildInventoryContent(viewModel: RestantViewModel): Any {
    // The context is needed by shareBackup in the bottom button row.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    // Both flags live only in this composition, so the email dialog and the scanner strip start
    // closed each time the tab enters composition.
    var showEmailDialog by remember { mutableStateOf(false) }
    var showScanner by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            inventoryTitle()
            Spacer(Modifier.weight(1f))
            // Toggles the camera strip that appears above the list.
            TextButton(onClick = { showScanner = !showScanner }) { Text("QR") }
        }
        // The same state object is read by buildRestantList, so typing here refilters the list.
        val search = viewModel.inventorySearch
        OutlinedTextField(
            value = search.value,
            onValueChange = { text ->
                ScreenCallbackAdapter(object : Function1<Any?, Any?> {
                    // Writes the typed text into the shared search state. The value must be a
                    // String or the cast throws.
                    override fun invoke(value: Any?): Any? {
                        search.value = value as String
                        return kotlin.Unit
                    }
                }, 0).invoke(text)
            },
            leadingIcon = { searchIcon() },
            trailingIcon = { if (search.value.isNotEmpty()) IconButton(onClick = { search.value = "" }) { clearIcon() } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            storageFilterLabel()
            // One chip per LagerortFilter constant. A chip is selected when its constant equals
            // the view model's current storage filter.
            LagerortFilter.values().forEach { filter ->
                FilterChip(
                    selected = viewModel.lagerortFilter.value == filter,
                    onClick = { FilterCallback(filter, viewModel.lagerortFilter, 0).invoke() },
                    label = { Invoke(FilterContentLambda(filter, 0)) }
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Same pattern for the status filter. The chips pass index 1 where the storage chips
            // pass 0.
            StatusFilter.values().forEach { filter ->
                FilterChip(
                    selected = viewModel.statusFilter.value == filter,
                    onClick = { FilterCallback(filter, viewModel.statusFilter, 1).invoke() },
                    label = { Invoke(FilterContentLambda(filter, 1)) }
                )
            }
        }
        if (showScanner) {
            // Each code the camera reads is handed to selectByCode on the view model.
            InventoryScanOverlay { code -> viewModel.selectByCode(code) }
        }
        // weight(1f) gives the list all remaining height, which keeps the button row pinned at the
        // bottom of the column.
        Box(Modifier.weight(1f)) {
            Invoke(ScreenContentLambda(viewModel, 1))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // While any leftover is selected, the bar offers removal and cancel. Otherwise it
            // offers sharing the backup and emailing the report.
            if (uiState.selectedIds.isNotEmpty()) {
                OutlinedButton(onClick = { viewModel.showRemovalReasonDialog(true) }) { removeSelectionLabel() }
                TextButton(onClick = { viewModel.clearSelection() }) { Text(stringResource(R.string.btn_cancel)) }
            } else {
                OutlinedButton(onClick = { viewModel.shareBackup(context) }) { shareReportLabel() }
                OutlinedButton(onClick = { showEmailDialog = true }) { emailReportLabel() }
            }
        }
    }

    // This dialog is driven by a flag in uiState, not local state, so the view model decides when
    // it closes. The title shows the count of selected items, e.g. "3 × ".
    if (uiState.showRemovalReasonDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.showRemovalReasonDialog(false) },
            title = { Row { Text("${uiState.selectedIds.size} × "); removeSelectionLabel() } },
            confirmButton = {
                Column {
                    // The removal reason is passed as a plain string. The two buttons differ only
                    // in that string, "WASTE" or "UNREADABLE".
                    TextButton(onClick = { viewModel.removeSelected("WASTE") }) { Text("🗑 Waste") }
                    TextButton(onClick = { viewModel.removeSelected("UNREADABLE") }) { Text("📷 QR nicht lesbar") }
                }
            },
            dismissButton = { TextButton(onClick = { viewModel.showRemovalReasonDialog(false) }) { Text(stringResource(R.string.btn_cancel)) } }
        )
    }
    if (showEmailDialog) {
        // Remembered inside the if block, so the recipient is forgotten when the dialog closes and
        // starts empty on each opening.
        var recipient by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showEmailDialog = false },
            title = { Row { emailReportLabel() } },
            text = {
                OutlinedTextField(
                    value = recipient, onValueChange = { recipient = it }, singleLine = true,
                    label = { Text("E-Mail") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                )
            },
            confirmButton = {
                TextButton(enabled = recipient.isNotBlank(), onClick = { viewModel.sendBackupByEmail(recipient.trim()); showEmailDialog = false }) { confirmLabel() }
            },
            dismissButton = { TextButton(onClick = { showEmailDialog = false }) { Text(stringResource(R.string.btn_cancel)) } }
        )
    }
    // The composable reports Unit through an Any return type.
    return Unit
}

/** The grouped list of stored leftovers, with the dialogs to change a quantity or a category. */
@Composable
fun buildRestantList(viewModel: RestantViewModel): Any {
    val uiState by viewModel.uiState.collectAsState()
    // Recomputed on every recomposition from the current leftovers and the three shared filter
    // states, so it always matches the controls above.
    val groups = groupRestants(uiState.restants, viewModel.inventorySearch.value, viewModel.lagerortFilter.value, viewModel.statusFilter.value)
    // menge holds the slider value, and editing holds the leftover whose quantity dialog is open,
    // with null meaning closed.
    val menge = remember { mutableFloatStateOf(0f) }
    val editing = remember { mutableStateOf<Restant?>(null) }
    // A non-null value opens the category picker for that leftover.
    var categoryFor by remember { mutableStateOf<Restant?>(null) }
    // Holds names, not category/name pairs, so a name that occurs under two categories opens or
    // closes in both at once.
    val expanded = remember { mutableStateOf(setOf<String>()) }

    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        groups.forEach { category ->
            item(key = "cat_" + category.category) {
                Text("${category.emoji} ${category.category}", fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
            }
            items(category.groups, key = { category.category + "/" + it.name }) { group ->
                val onClick = object : unnamed.ObjectSupplier<Any?> {
                    override fun invoke(): Any? {
                        // A new immutable set is assigned on each toggle. Replacing the state
                        // value is what makes Compose notice the change and recompose.
                        expanded.value = if (group.name in expanded.value) expanded.value - group.name else expanded.value + group.name
                        return kotlin.Unit
                    }
                }
                val onSelect = object : Function1<Any?, Any?> {
                    // Returns whatever toggleSelection returns for this leftover's id.
                    override fun invoke(value: Any?): Any? = viewModel.toggleSelection((value as Restant).id)
                }
                val onChange = object : Function1<Any?, Any?> {
                    override fun invoke(value: Any?): Any? {
                        // The value must be a Restant; anything else makes the cast throw.
                        val restant = value as Restant
                        ScreenLambda(2, menge, editing).invoke(restant)
                        return kotlin.Unit
                    }
                }
                Column {
                    // The group header is always shown. The second argument is true whenever any
                    // leftover is selected at all.
                    Invoke(InventoryScreenLambda(group, uiState.selectedIds.isNotEmpty(), uiState.selectedIds, onClick, onSelect, onChange, 0, 0))
                    // Only groups whose name is in expanded show their items and per-item action
                    // buttons.
                    if (group.name in expanded.value) {
                        Invoke(InventoryScreenLambda(group, uiState.selectedIds.isNotEmpty(), uiState.selectedIds, onClick, onSelect, onChange, 0, 1))
                        group.items.forEach { restant ->
                            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                // Prints the label again, flagged as a reprint.
                                TextButton(onClick = { viewModel.printLabel(restant, isReprint = true) }) { tagEmojiText() }
                                // Setting categoryFor opens the CategoryPickerDialog below for
                                // this leftover.
                                TextButton(onClick = { categoryFor = restant }) {
                                    Invoke(ScreenComposable(0, object : unnamed.ObjectSupplier<Any?> {
                                        override fun invoke(): Any? = kotlin.Unit
                                    }))
                                    inventoryEditIcon()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // The quantity dialog is open exactly while editing is non-null, and dismissing it resets
    // editing to null.
    editing.value?.let { restant ->
        AlertDialog(
            onDismissRequest = { editing.value = null },
            title = { Row { changeQuantityLabel() } },
            text = {
                Column {
                    // The current slider value is shown with one decimal, e.g. 1.25 shows as 1.3
                    // in a locale that uses a point as the decimal separator.
                    Text("${restant.name}: ${"%.1f".format(menge.floatValue)} ${restant.einheit}")
                    // The range runs from 0 to the stored quantity, so the slider can only lower
                    // it. The 0.5 floor keeps a non-empty range for a stored 0, giving 0..0.5,
                    // while 3 gives 0..3.
                    Slider(
                        value = menge.floatValue,
                        onValueChange = { DispatchFunction(menge, 2).invoke(it) },
                        valueRange = 0f..maxOf(restant.menge.toFloat(), 0.5f)
                    )
                }
            },
            confirmButton = { TextButton(onClick = { ScreenProvider(viewModel, restant, menge, editing).invoke() }) { saveLabel() } },
            dismissButton = { TextButton(onClick = { editing.value = null }) { Text(stringResource(R.string.btn_cancel)) } }
        )
    }
    // The picker's second string argument is ignored. Choosing a category stores it through the
    // view model and closes the picker.
    categoryFor?.let { restant ->
        CategoryPickerDialog(
            restant.name,
            { category: String, _: String -> viewModel.updateCategory(restant.id, category); categoryFor = null },
            { categoryFor = null }
        )
    }
    return Unit
}

/** A name group's header: name, count and total quantity; a tap opens or closes its items. */
@Composable
fun nameGroupRow(
    group: NameGroup,
    selectionMode: Boolean,
    selectedIds: Set<String>,
    onClick: () -> Any?,
    onSelect: (Any?) -> Any?,
    onChange: (Any?) -> Any?,
    flags: Int
): Any {
    // The group's quantities are summed. The unit shown is the first item's, and groupRestants
    // never builds an empty group, so first() has an item.
    val total = group.items.sumOf { it.menge }
    // Tapping anywhere on the card calls onClick, which toggles this name in the expanded set.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = KitchenColors.inputFill)
    ) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(group.name, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // A group of three items totalling 2.5 kg shows "3× · 2.5 kg" when the locale uses a
            // point for decimals.
            Text("${group.items.size}× · ${"%.1f".format(total)} ${group.items.first().einheit}")
        }
    }
    return Unit
}

/** A name group's leftovers: expiry, quantity, shelf-life bar, selection and quantity change. */
@Composable
fun nameGroupRow2(
    group: NameGroup,
    selectionMode: Boolean,
    selectedIds: Set<String>,
    onClick: () -> Any?,
    onSelect: (Any?) -> Any?,
    onChange: (Any?) -> Any?,
    flags: Int
): Any {
    // A new formatter is built on each call and writes dates as day.month.year.
    val format = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
    group.items.forEach { restant ->
        Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checkbox state comes from selectedIds. Any change forwards the leftover to
                // onSelect, whatever the new checked value is.
                Checkbox(checked = restant.id in selectedIds, onCheckedChange = { onSelect(restant) })
                // Each row shows the storage place, the expiry date and the quantity with one
                // decimal.
                Text("${restant.lagerort} · ${format.format(Date(restant.ablaufdatum))} · ${"%.1f".format(restant.menge)} ${restant.einheit}", modifier = Modifier.weight(1f))
                TextButton(onClick = { onChange(restant) }) { editQuantityIcon(); changeQuantityLabel() }
            }
            // Keyed on the leftover, so the share is computed once per leftover rather than on
            // each recomposition. It does not advance with the clock while the same leftover stays
            // shown.
            val progress = remember(restant) { mutableFloatStateOf(shelfProgress(restant)) }
            // The status is recomputed on each composition and only chooses the bar colour:
            // expired, soon or fresh.
            val status = shelfStatus(restant)
            LinearProgressIndicator(
                progress = { DispatchedInvoker(progress, 4).invoke() as Float },
                color = when (status) {
                    StatusFilter.ABGELAUFEN -> KitchenColors.shelfExpired
                    StatusFilter.BALD -> KitchenColors.shelfMid
                    else -> KitchenColors.shelfFresh
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
    return Unit
}

/** The label of a storage filter chip. */
@Composable
fun lagerortFilterChip(filter: LagerortFilter): Any {
    // ALLE gets a German label, and every other storage constant shows its enum name as is.
    Text(if (filter == LagerortFilter.ALLE) "Alle" else filter.name)
    return Unit
}

/** The label of a status filter chip. */
@Composable
fun statusFilterChip(filter: StatusFilter): Any {
    // The when has no else branch, so it must name every StatusFilter constant for this to
    // compile.
    Text(
        when (filter) {
            StatusFilter.ALLE -> "Alle"
            StatusFilter.FRISCH -> "Frisch"
            StatusFilter.BALD -> "Bald"
            StatusFilter.ABGELAUFEN -> "Abgelaufen"
        }
    )
    return Unit
}

fun selectLagerort(filter: LagerortFilter, state: MutableState<LagerortFilter>): Any {
    // Writing the shared state is enough: groupRestants reads it on the next recomposition of the
    // list.
    state.value = filter
    return Unit
}

fun onStatusFilterSelected(filter: StatusFilter, state: MutableState<StatusFilter>): Any {
    // Same as the storage filter: the list refilters on the next recomposition.
    state.value = filter
    return Unit
}

/** The search field's change: the typed text becomes the query. */
fun onTextChanged(onQuery: (String) -> Any?, text: String): Any {
    // The text is forwarded unchanged. Trimming happens only when groupRestants filters.
    onQuery(text)
    return Unit
}

/** The quantity slider moved. */
fun onSliderChanged(menge: MutableFloatState, value: Float): Any {
    // Only the dialog's working value changes. Nothing is stored until the save button runs.
    menge.floatValue = value
    return Unit
}

/** Opens the quantity dialog for restant, starting at its stored quantity. */
fun toggleRestantSelection(menge: MutableFloatState, editing: MutableState<Restant?>, restant: Restant) {
    // Sets the start value before opening, so the slider begins at the stored quantity, e.g. 2.0
    // for a leftover with menge 2.
    menge.floatValue = restant.menge.toFloat()
    // A non-null editing is what makes buildRestantList show the quantity dialog.
    editing.value = restant
}

/** Stores the quantity chosen in the dialog and closes it. */
fun consumeRestant(viewModel: RestantViewModel, restant: Restant, menge: MutableFloatState, editing: MutableState<Restant?>): Any {
    // The slider's Float is widened to Double for storage. Float precision carries over, so a
    // slider value of 0.1f is stored as about 0.10000000149.
    viewModel.updateMenge(restant.id, menge.floatValue.toDouble())
    // Clearing editing afterwards closes the dialog only once the new quantity has been handed to
    // the view model.
    editing.value = null
    return Unit
}

/** The content of the button that opens the category picker for a leftover. */
@Composable
fun invokeCategoryPickerContent(onOpen: () -> Any?): Any {
    // Renders only the label; opening the picker is done by the enclosing button's onClick.
    Row { changeCategoryLabel() }
    return Unit
}

/** The animated share of the shelf life still left. */
fun readShelfProgress(progress: State<Float>): Float = progress.value

/** A camera strip over the list: each QR code it reads selects the leftover on the label. */
@Composable
private fun InventoryScanOverlay(onCode: (String) -> Unit) {
    // The lifecycle owner and executor are passed to qrPreviewView when the camera view is
    // created.
    val lifecycleOwner = LocalLifecycleOwner.current
    // One single-thread executor per overlay, kept across recompositions by remember.
    val executor = remember { Executors.newSingleThreadExecutor() }
    // The strip has a fixed height of 160 dp above the list, spanning the full width.
    AndroidView(
        factory = { ctx -> qrPreviewView(lifecycleOwner, executor, ctx, onCode) },
        modifier = Modifier.fillMaxWidth().height(160.dp)
    )
    // Keyed on Unit, so it runs once when the overlay enters composition. Its disposal, given the
    // same executor, runs when the overlay leaves, e.g. when the QR button hides it.
    DisposableEffect(Unit) { InventoryScanOverlayDisposable(executor) }
}
