/*
 * Shows a waiting screen after registration that says a confirmation link was mailed to the given
 * address. In the background, it asks the view model every five seconds whether the address has
 * been confirmed. Once a check returns true, startTrial records a trial license through the view
 * model's license manager and hands control back through onTrialStarted. Four pieces of remembered
 * state drive the rest: a resend cooldown counted down by a second effect, a flag for the resent
 * notice, and two flags that carry the cancel flow from the confirmation dialog to the view
 * model's callback.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.RestantViewModel
import kotlinx.coroutines.delay
import unnamed.LicenseValidator

@Composable
fun EmailVerificationPendingScreen(
    email: String,
    viewModel: RestantViewModel,
    onTrialStarted: () -> Unit,
) {
    // Seconds left before the resend button works again, where 0 means enabled. It is set to 60 on
    // each resend and lowered by one per second in the effect keyed on it.
    var resendCooldown by remember { mutableStateOf(0) }
    // Set by the first resend and never cleared; the notice below disappears again only because
    // the cooldown reaches 0.
    var resentMessage by remember { mutableStateOf(false) }
    var showCancelDialog by remember { mutableStateOf(false) }
    // True from confirming the cancel dialog until the view model invokes its completion callback;
    // it disables the cancel button and swaps its label for a spinner.
    var isCancelling by remember { mutableStateOf(false) }

    // Poll for email verification every 5 seconds
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this loop starts once when the screen enters composition
        // and is cancelled with its coroutine when the screen leaves; delay is the suspension
        // point where that cancellation takes effect.
        while (true) {
            delay(5000)
            // The check runs after the wait, so the first check comes five seconds after the
            // screen appears, not at once.
            if (viewModel.checkEmailVerification()) startTrial(viewModel, onTrialStarted)
        }
    }

    // Cooldown timer for resend button
    LaunchedEffect(resendCooldown) {
        // Each decrement changes the key and relaunches this effect, giving one tick per second. A
        // value of 60 reaches 0 after about sixty relaunches, and at 0 the body does nothing, so
        // the chain stops.
        if (resendCooldown > 0) {
            delay(1000)
            resendCooldown--
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(KitchenColors.gradientTop, KitchenColors.gradientBottom)))
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(96.dp)
                    .background(KitchenColors.actionYellow.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.Email,
                    contentDescription = null,
                    modifier = Modifier.size(52.dp),
                    tint = KitchenColors.actionYellow,
                )
            }

            Spacer(Modifier.height(24.dp))
            Text(
                "E-Mail bestätigen",
                color      = KitchenColors.pureBlack,
                fontSize   = 26.sp,
                fontWeight = FontWeight.Bold,
                textAlign  = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "Wir haben einen Bestätigungslink an",
                color     = KitchenColors.pureBlack,
                fontSize  = 15.sp,
                textAlign = TextAlign.Center,
            )
            Text(
                email,
                color      = KitchenColors.actionYellowDark,
                fontSize   = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign  = TextAlign.Center,
            )
            Text(
                "gesendet. Bitte öffne den Link in der Mail, um deine 14-Tage-Testphase zu aktivieren.",
                color     = KitchenColors.pureBlack,
                fontSize  = 15.sp,
                textAlign = TextAlign.Center,
                modifier  = Modifier.padding(top = 4.dp),
            )

            Spacer(Modifier.height(32.dp))

            // Polling-Indikator
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                CircularProgressIndicator(
                    modifier    = Modifier.size(20.dp),
                    color       = KitchenColors.actionYellow,
                    strokeWidth = 2.dp,
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    "Warte auf Bestätigung…",
                    color    = KitchenColors.pureBlack.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                )
            }

            Spacer(Modifier.height(32.dp))

            // The cooldown is set before the view model call, so the button is disabled on the
            // next recomposition however the resend request turns out.
            OutlinedButton(
                onClick  = {
                    resentMessage  = true
                    resendCooldown = 60
                    viewModel.resendVerificationEmail()
                },
                enabled  = resendCooldown == 0,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape    = RoundedCornerShape(12.dp),
                colors   = ButtonDefaults.outlinedButtonColors(
                    contentColor = KitchenColors.actionYellowDark,
                ),
            ) {
                Text(
                    if (resendCooldown > 0) "Erneut senden (${resendCooldown}s)" else "E-Mail erneut senden",
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Both conditions hold only during the 60 seconds after a resend, so the notice hides
            // itself when the button becomes usable again.
            if (resentMessage && resendCooldown > 0) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "E-Mail wurde erneut gesendet.",
                    color    = KitchenColors.actionYellowDark,
                    fontSize = 13.sp,
                )
            }

            Spacer(Modifier.height(16.dp))
            // Opens the confirmation dialog instead of cancelling directly; deletion starts only
            // from the dialog's confirm button.
            TextButton(
                onClick  = { showCancelDialog = true },
                enabled  = !isCancelling,
            ) {
                if (isCancelling) {
                    CircularProgressIndicator(
                        modifier    = Modifier.size(16.dp),
                        color       = MaterialTheme.colorScheme.error,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        "Registrierung abbrechen",
                        color    = MaterialTheme.colorScheme.error,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }

    // Dismissing by tapping outside or pressing "Zurück" only hides the dialog and leaves the
    // account and the polling untouched.
    if (showCancelDialog) {
        AlertDialog(
            onDismissRequest = { showCancelDialog = false },
            title = {
                Text("Registrierung abbrechen?")
            },
            text = {
                Text("Der Account wird gelöscht. Du kannst dich dann mit einer anderen E-Mail neu registrieren.")
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showCancelDialog = false
                        isCancelling = true
                        viewModel.cancelEmailVerification {
                            // The dialog is closed and isCancelling raised before the view model
                            // call, so the cancel button stays disabled until this callback runs;
                            // if it is never invoked, the spinner remains.
                            isCancelling = false
                        }
                    },
                ) {
                    Text("Ja, abbrechen", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { showCancelDialog = false }) {
                    Text("Zurück")
                }
            },
        )
    }
}

// Starts a 14-day trial license and notifies the caller
private fun startTrial(viewModel: RestantViewModel, onTrialStarted: () -> Unit) {
    // Clears the pending-verification record on the same license manager before the trial license
    // is written.
    LicenseValidator.clearPendingVerification(viewModel.licenseManager)
    // The first argument is the current time plus 1,209,600,000 ms, which is 14 × 24 × 60 × 60 ×
    // 1000, so the stored value lies exactly fourteen days ahead of now; "TRIAL" is passed as the
    // second argument.
    viewModel.licenseManager.saveLicense(
        System.currentTimeMillis() + 1209600000L,
        "TRIAL",
        null,
    )
    viewModel.licenseManager.markTrialRequested()
    // The caller's callback runs last, after all three license-manager calls have been made.
    onTrialStarted()
}
