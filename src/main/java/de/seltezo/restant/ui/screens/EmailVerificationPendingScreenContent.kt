/*
 * Composable content for a dialog that confirms cancelling a registration: the dialog's title and
 * body, plus the labels for a debug skip action, a back button and a confirm-cancel button. The
 * label functions take RowScope as receiver, which matches the RowScope content lambda that
 * Material3 buttons take.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun cancelDialogTitleContent() {
    Text(text = "Registrierung abbrechen?")
}

@Composable
private fun cancelDialogBodyContent() {
    // The 14.sp size overrides the theme's default text size for the body only; the title keeps
    // the default size.
    Text(
        text = "Die Registrierung wird abgebrochen. Sie können sich danach erneut mit der korrekten E-Mail-Adresse registrieren.",
        fontSize = 14.sp
    )
}

@Composable
private fun RowScope.debugSkipContent() {
    // The error colour sets this debug action apart from the normal actions.
    Text(
        text = "DEBUG: Verifizierung überspringen",
        color = MaterialTheme.colorScheme.error
    )
}

@Composable
private fun RowScope.backButtonContent() {
    Text("Zurück")
}

@Composable
private fun RowScope.confirmCancelContent() {
    // The error colour and SemiBold weight mark this as the destructive choice in the dialog.
    Text(
        text = "Ja, abbrechen",
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.SemiBold
    )
}
