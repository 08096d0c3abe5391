/*
 * Shows the saved name-to-category mappings as a sorted list of cards, or an empty-state message
 * when there are none. ManageCategoriesScreen loads the mappings from SettingsStore into Compose
 * state. A card's edit button puts that entry into editingEntry, which opens CategoryPickerDialog.
 * Its delete button rewrites the stored JSON without that key. After each write here the state is
 * read again from the store, so the list follows what was persisted. topAppBar and navigationIcon
 * build the green title bar and its back arrow, which only forwards onBack.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.R
import de.seltezo.restant.data.SettingsStore
import de.seltezo.restant.ui.KitchenColors
import unnamed.CategoryAssignment

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageCategoriesScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // remember keeps one SettingsStore for the life of this composition instead of creating a new
    // one on every recomposition.
    val prefsManager = remember { SettingsStore(context) }
    // Loaded once. The state changes only when this screen reassigns it after its own writes, so
    // changes stored elsewhere while the screen is open are not picked up.
    var mappings by remember { mutableStateOf(prefsManager.getCategoryMappings()) }
    // Null hides the picker dialog. A non-null pair holds the mapping key being edited and its
    // current assignment.
    var editingEntry by remember { mutableStateOf<Pair<String, CategoryAssignment>?>(null) }

    Scaffold(
        topBar = {
            topAppBar(onBack)
        }
    ) { padding ->
        if (mappings.isEmpty()) {
            // The empty state is centred on both axes inside the scaffold padding plus a 32dp
            // margin.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // A large glyph drawn above the two explanatory texts.
                Text(
                    text = "\uD83D\uDCE6",
                    fontSize = 48.sp
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.manage_categories_empty),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.manage_categories_empty_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Sorting by key with ordinary String comparison gives a stable, case-sensitive
                // order. For example, "milk" and "apple" are shown as apple, then milk.
                val entries = mappings.entries.sortedBy { it.key }.toList()
                // Map keys are unique, so they make valid item keys, and each row's state stays
                // with its own mapping when another row is removed.
                items(entries, key = { it.key }) { entry ->
                    val nameLower = entry.key
                    val assignment = entry.value
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(containerColor = KitchenColors.cardSurface),
                        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The assignment's value is drawn large at the start of the row,
                            // before the name and category column.
                            Text(text = assignment.value, fontSize = 22.sp)
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 12.dp)
                            ) {
                                // Only the first character is uppercased and the rest is left as
                                // stored. For example, "milk" is shown as "Milk".
                                Text(
                                    text = nameLower.replaceFirstChar { it.uppercase() },
                                    color = KitchenColors.pureBlack,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = assignment.category,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 12.sp
                                )
                            }
                            // Setting editingEntry triggers a recomposition that shows the picker
                            // dialog below the Scaffold.
                            IconButton(
                                onClick = { editingEntry = Pair(nameLower, assignment) },
                                modifier = Modifier.size(36.dp)
                            ) {
                                Icon(Icons.Filled.Edit, contentDescription = null)
                            }
                            // This reads the mappings fresh from the store rather than from the
                            // state, removes the key from a mutable copy, and writes the whole map
                            // back under "category_mappings". apply() updates the in-memory
                            // preferences at once, so the following getCategoryMappings() already
                            // sees the removal.
                            IconButton(
                                onClick = {
                                    // Drop this mapping and persist the remaining ones
                                    val updated = LinkedHashMap(prefsManager.getCategoryMappings())
                                    updated.remove(nameLower)
                                    prefsManager.prefs.edit()
                                        .putString("category_mappings", prefsManager.gson.toJson(updated))
                                        .apply()
                                    mappings = prefsManager.getCategoryMappings()
                                },
                                modifier = Modifier.size(36.dp)
                            ) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }

    // Copying the delegated state into a local val lets the null check smart-cast it.
    val entry = editingEntry
    if (entry != null) {
        val entryName = entry.first
        val displayName = entryName.replaceFirstChar { it.uppercase() }
        // The dialog is composed after the Scaffold, so it draws over the list. It receives the
        // capitalised name, a save callback and a dismiss callback.
        CategoryPickerDialog(
            displayName,
            { category: String, emoji: String ->
                prefsManager.saveCategoryMapping(entryName, CategoryAssignment(category, emoji))
                // The list is reloaded from the store before editingEntry is cleared, and clearing
                // it closes the dialog on the next recomposition.
                mappings = prefsManager.getCategoryMappings()
                editingEntry = null
            },
            { editingEntry = null }
        )
    }
}

/** The screen's top bar; onBack is its back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(onBack: () -> Unit): Any {
    // The bar uses a fixed green container, with the title and back arrow tinted by
    // KitchenColors.onPrimary.
    TopAppBar(
        title = { Text(text = stringResource(R.string.manage_categories_title), fontWeight = FontWeight.Bold) },
        navigationIcon = { navigationIcon(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = KitchenColors.freshGreen,
            navigationIconContentColor = KitchenColors.onPrimary,
            titleContentColor = KitchenColors.onPrimary
        )
    )
    // The declared return type is Any, so Unit is returned explicitly. The caller in this screen
    // ignores it.
    return Unit
}

/** The top bar's back arrow. */
@Composable
fun navigationIcon(onBack: () -> Unit): Any {
    // The arrow has no navigation of its own and only invokes onBack.
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
    return Unit
}
