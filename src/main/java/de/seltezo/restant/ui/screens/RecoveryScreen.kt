/*
 * Screen where a licence token is entered to restore a licence. The token, a loading flag and an
 * error text live in remembered state. Pressing the button hands the token to the view model's
 * redeemToken. Its answer comes back through a callback that clears loading and then either leaves
 * through onRecovered or shows an error under the field. The back button leaves without redeeming.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.RestantViewModel
import unnamed.ScreenToggleCallback
import unnamed.mm0

/** Restores or transfers a licence with a token from the licence server. */
@Composable
fun RecoveryScreen(model: RestantViewModel, onRecovered: () -> Unit, onBack: () -> Unit) {
    // Remembered per composition, so these survive recomposition but start over when the screen is
    // entered again.
    val token = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(KitchenColors.gradientTop, KitchenColors.gradientBottom)))
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart)) { RecoveryBackIcon() }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("Lizenz wiederherstellen", color = KitchenColors.pureBlack, fontSize = 26.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text("Gib den Lizenz-Token ein, den du per E-Mail erhalten hast (maximal 5 Geräte).", color = KitchenColors.pureBlack, fontSize = 15.sp, textAlign = TextAlign.Center)
            // Input is upper-cased as it is typed, so any case is accepted; editing clears the
            // previous error and with it the field's error state.
            OutlinedTextField(
                value = token.value,
                onValueChange = { token.value = it.uppercase(); error.value = null },
                label = { LicenseTokenLabel() },
                placeholder = { LicenseTokenPlaceholder() },
                singleLine = true,
                isError = error.value != null,
                modifier = Modifier.fillMaxWidth()
            )
            // The error text appears only after a failed attempt and vanishes on the next edit or
            // press.
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 14.sp) }
            // Pressing sets loading and clears the error before the request. done wraps
            // onRecovered, and ScreenToggleCallback gets done, the loading and error states and
            // the reported success, as onTransferResult takes them. The button stays disabled
            // while loading or while the token is blank, so a second request cannot start before
            // the first is answered.
            Button(
                onClick = {
                    isLoading.value = true
                    error.value = null
                    val done = object : mm0 {
                        override fun invoke(): Any? {
                            onRecovered()
                            return kotlin.Unit
                        }
                    }
                    model.redeemToken(token.value) { success -> ScreenToggleCallback(done, isLoading, error, 0).invoke(success) }
                },
                enabled = !isLoading.value && token.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.freshGreenLight)
            ) {
                // While waiting, the button shows a spinner instead of its label.
                if (isLoading.value) CircularProgressIndicator(modifier = Modifier.height(24.dp), color = KitchenColors.freshGreenDark)
                else RestoreLicenseButtonLabel()
            }
        }
    }
}

/** The licence server's answer to a token: back to the app, or the error under the field. */
fun onTransferResult(onRecovered: () -> Any?, isLoading: MutableState<Boolean>, error: MutableState<String?>, success: Boolean): Any {
    isLoading.value = false
    if (success) onRecovered() else error.value = "Wiederherstellung fehlgeschlagen. Bitte Token prüfen."
    return Unit
}
