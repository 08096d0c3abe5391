/*
 * Lets the user rename each allergen and additive label. The edits go to local copies of the view
 * model's two lists and are written back only on save. The screen collects both lists as state,
 * keeps a remembered editable copy of each, and shows one text field per entry; each keystroke
 * replaces one element in a copy. Saving turns both copies into JSON with the prefs manager's
 * Gson, stores them under two preference keys, pushes them into the view model, shows a toast and
 * calls onBack. Resetting removes those keys and puts the defaults back into the model and the
 * copies, and the screen stays open.
 */
package de.seltezo.restant.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import de.seltezo.restant.R
import de.seltezo.restant.data.AllergenAdditiveData
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.RestantViewModel

/**
 * Renders the whole editor; all edits stay in the two remembered MutableState copies until Save
 * hands them to saveConfig.
 */
@Composable
fun ManageAllergensAdditivesScreen(model: RestantViewModel, onBack: () -> Unit) {
    // Each new emission recomposes the screen and becomes the remember key below, which throws
    // away any unsaved edits to that list.
    val allergensList by model.allergensList.collectAsState()
    val additivesList by model.additivesList.collectAsState()
    
    // Editable copies of the current configs, reset whenever the stored lists change
    val editingAllergens = remember(allergensList) { mutableStateOf(allergensList) }
    val editingAdditives = remember(additivesList) { mutableStateOf(additivesList) }
    // Read here during composition because saveConfig runs from an onClick, where the composition
    // local cannot be read.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopBar(onBack)
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
        ) {
            // The description and both action buttons form the first lazy item, so they scroll
            // away with the list instead of staying pinned.
            item {
                Text(
                    text = stringResource(R.string.manage_allergy_additives_desc), 
                    color = MaterialTheme.colorScheme.onSurfaceVariant, 
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Takes effect at once with no confirmation: the stored config is cleared and
                    // the fields show the defaults again.
                    Button(
                        onClick = { resetToDefaults(model, editingAllergens, editingAdditives) },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                    ) {
                        Text(stringResource(R.string.allergy_reset_defaults))
                    }
                    // Passes the editing states rather than their values, so saveConfig reads
                    // whatever the fields hold at click time.
                    Button(
                        onClick = {
                            saveConfig(
                                model = model,
                                context = context,
                                onBack = onBack,
                                editingAllergens = editingAllergens,
                                editingAdditives = editingAdditives
                            )
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.freshGreen)
                    ) {
                        Text(stringResource(R.string.save))
                    }
                }
                Spacer(Modifier.height(24.dp))
            }
            
            // Allergens Section
            item { 
                Text(
                    text = stringResource(R.string.category_allergens), 
                    fontWeight = FontWeight.Bold, 
                    style = MaterialTheme.typography.titleLarge, 
                    modifier = Modifier.padding(bottom = 8.dp)
                ) 
            }
            // Rows are identified by position only; the index is what onValueChange uses to find
            // the element to replace.
            itemsIndexed(editingAllergens.value) { index, item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = item.code, fontWeight = FontWeight.Bold, modifier = Modifier.width(32.dp), style = MaterialTheme.typography.titleMedium)
                    // An entry without a resource id falls back to an empty string. Once the user
                    // types, customName is non-null and wins. Clearing the field stores "" rather
                    // than null, so the field stays empty instead of showing the default name
                    // again.
                    val defaultName = item.nameResId?.let { stringResource(it) } ?: ""
                    // onValueChange copies the list, swaps in item.copy with the new name at the
                    // same index, and assigns a new list. The state then sees a change and
                    // recomposes, and the model's own list is not touched.
                    OutlinedTextField(
                        value = item.customName ?: defaultName,
                        onValueChange = { newVal ->
                            val updated = editingAllergens.value.toMutableList()
                            updated[index] = item.copy(customName = newVal)
                            editingAllergens.value = updated
                        },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = KitchenColors.freshGreen,
                            unfocusedBorderColor = KitchenColors.inputBorderDefault
                        )
                    )
                }
            }
            
            // Additives Section
            item {
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.category_additives), 
                    fontWeight = FontWeight.Bold, 
                    style = MaterialTheme.typography.titleLarge, 
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }
            // Same per-row editing as the allergens, but on a separate state, so the two lists
            // never share edits.
            itemsIndexed(editingAdditives.value) { index, item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = item.code, fontWeight = FontWeight.Bold, modifier = Modifier.width(32.dp), style = MaterialTheme.typography.titleMedium)
                    val defaultName = item.nameResId?.let { stringResource(it) } ?: ""
                    OutlinedTextField(
                        value = item.customName ?: defaultName,
                        onValueChange = { newVal ->
                            val updated = editingAdditives.value.toMutableList()
                            updated[index] = item.copy(customName = newVal)
                            editingAdditives.value = updated
                        },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = KitchenColors.freshGreen,
                            unfocusedBorderColor = KitchenColors.inputBorderDefault
                        )
                    )
                }
            }
            // Leaves empty space below the last additive row.
            item { Spacer(Modifier.height(80.dp)) }
        }
    }
}

/**
 * Persists first, then updates the in-memory model, then gives feedback and leaves the screen.
 * Whatever the fields show at that moment is saved, including empty names.
 */
private fun saveConfig(
    model: RestantViewModel,
    context: Context,
    onBack: () -> Unit,
    editingAllergens: MutableState<List<de.seltezo.restant.data.AllergenAdditiveData.Allergen>>,
    editingAdditives: MutableState<List<de.seltezo.restant.data.AllergenAdditiveData.Additive>>
) {
    // Each list is written with its own edit/apply. Both keys are the ones resetToDefaults
    // removes, so a reset undoes exactly what a save wrote.
    model.prefsManager.prefs.edit()
        .putString("allergens_config", model.prefsManager.gson.toJson(editingAllergens.value))
        .apply()
    model.prefsManager.prefs.edit()
        .putString("additives_config", model.prefsManager.gson.toJson(editingAdditives.value))
        .apply()
    // Changing the model lists also changes the remember keys, so the copies would be rebuilt from
    // these same values if the screen stayed composed.
    model.allergensList.value = editingAllergens.value
    model.additivesList.value = editingAdditives.value
    Toast.makeText(context, context.getString(R.string.allergy_config_saved), Toast.LENGTH_SHORT).show()
    // Called last, so the model already holds the saved lists when the previous screen shows.
    onBack()
}

/**
 * Unlike saveConfig, this shows no toast and does not navigate.
 */
private fun resetToDefaults(
    model: RestantViewModel,
    editingAllergens: MutableState<List<de.seltezo.restant.data.AllergenAdditiveData.Allergen>>,
    editingAdditives: MutableState<List<de.seltezo.restant.data.AllergenAdditiveData.Additive>>
) {
    // Both keys are removed in one edit, so they are cleared together.
    model.prefsManager.prefs.edit()
        .remove("allergens_config")
        .remove("additives_config")
        .apply()
    // Stored lists that already equal the defaults leave the remember keys unchanged, so the
    // editing copies are reset too. The screen stays open, unlike after a save.
    model.allergensList.value = AllergenAdditiveData.DEFAULT_ALLERGENS
    model.additivesList.value = AllergenAdditiveData.DEFAULT_ADDITIVES
    editingAllergens.value = AllergenAdditiveData.DEFAULT_ALLERGENS
    editingAdditives.value = AllergenAdditiveData.DEFAULT_ADDITIVES
}

/** The screen's top bar; onBack is its back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(onBack: () -> Unit): Any {
    // The bar uses the same green as the Save button, with onPrimary for the title and the arrow.
    TopAppBar(
        title = { Text(stringResource(R.string.manage_allergy_additives)) },
        navigationIcon = { NavigationIcon(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = KitchenColors.freshGreen, titleContentColor = KitchenColors.onPrimary, navigationIconContentColor = KitchenColors.onPrimary)
    )
    // The declared return type is Any, so an explicit value is needed; Scaffold's topBar slot
    // expects Unit and ignores it.
    return Unit
}

/** The top bar's back arrow. */
@Composable
fun NavigationIcon(onBack: () -> Unit): Any {
    // The click goes straight to onBack; the icon gets an empty content description.
    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "") }
    return Unit
}
