/*
 * Shows a full-screen card that blocks the app for a license status from OfflineValidator, with a
 * warning icon, a title and a German message chosen per status. The status also decides the
 * actions. An expired license offers two plan buttons that report "MONTHLY" or "YEARLY" through
 * onPlanSelected. An exceeded offline limit offers one button wired to onSecondary. Any other
 * status shows text only. The screen holds no state and only forwards clicks through its lambdas.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.utils.OfflineValidator

/**
 * onPlanSelected defaults to a no-op, so a caller that leaves it out still gets plan buttons, but
 * they do nothing.
 */
@Composable
fun LockScreen(
    status: OfflineValidator.LicenseStatus,
    onRetry: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit,
    onPlanSelected: (String) -> Unit = {}
) {
    // The error-container colour fills the whole screen behind the centred card, with a 16 dp
    // inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.errorContainer)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card takes 90% of the available width, and its surface colour sets it apart from the
        // error background.
        Card(
            modifier = Modifier.fillMaxWidth(0.9f),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = "Warning",
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.error
                )

                Text(
                    text = "App Gesperrt",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

                // Each listed status gets its own text; every other status falls through to the
                // generic unknown-error message.
                Text(
                    text = when (status) {
                        OfflineValidator.LicenseStatus.EXPIRED ->
                            "Deine Lizenz bzw. dein Abonnement ist abgelaufen. Bitte wende dich an den Support für eine Verlängerung."
                        OfflineValidator.LicenseStatus.BLOCKED_OFFLINE_LIMIT ->
                            "Das Gerät war zu lange ohne Internetverbindung. Bitte verbinde das Tablet kurz mit dem WLAN, um die Lizenz zu überprüfen."
                        OfflineValidator.LicenseStatus.BLOCKED_TIME_CHEAT ->
                            "Es wurde eine unzulässige Änderung der Systemuhr erkannt. Bitte stelle die Uhrzeit auf automatisch."
                        else -> "Unbekannter Lizenzfehler."
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                // The column already puts 16 dp between children, so this spacer leaves 16 + 16 +
                // 16 = 48 dp between the message and the next child.
                Spacer(Modifier.height(16.dp))

                // Kaufoptionen nur bei abgelaufener Lizenz anzeigen
                if (status == OfflineValidator.LicenseStatus.EXPIRED) {
                    // The plan keys are plain strings, so the receiver must match "MONTHLY" and
                    // "YEARLY" exactly.
                    Button(
                        onClick = { onPlanSelected("MONTHLY") },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        resourceTitleContent()

                    }
                    // This spacer is itself a column child, so the two plan buttons end up 16 + 4
                    // + 16 = 36 dp apart.
                    Spacer(Modifier.height(4.dp))
                    Button(
                        onClick = { onPlanSelected("YEARLY") },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        resourceLabelContent()

                    }
                }

                // Nur bei überschrittenem Offline-Limit
                if (status == OfflineValidator.LicenseStatus.BLOCKED_OFFLINE_LIMIT) {
                    // This button is the only action in the offline-limit case, and its click goes
                    // straight to onSecondary.
                    Button(
                        onClick = onSecondary,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        retryIconContent()

                    }
                }
            }
        }
    }
}
