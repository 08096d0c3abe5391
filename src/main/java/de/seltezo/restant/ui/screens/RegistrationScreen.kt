/*
 * Renders a trial sign-up form in Compose with three text fields, a consent checkbox with a
 * tappable policy link, a submit button and a button for existing customers. All form state is
 * held in remembered mutable states inside RegistrationScreen. Editing a field clears that field's
 * error, while pressing the button validates everything at once before it calls
 * model.registerTrial. The callback from registerTrial clears the loading flag and then either
 * calls onRegistered or shows a failure message. RegistrationField wraps OutlinedTextField with
 * the shared colours and an inline error line, and openPrivacyLink maps a tap offset in the
 * consent text to its URL annotation.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.ui.KitchenColors
import de.seltezo.restant.ui.RestantViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

@Composable
fun RegistrationScreen(
    model: RestantViewModel,
    onRegistered: () -> Unit,
    onLoginClick: () -> Unit = {}
) {
    // These states use remember rather than rememberSaveable, so they survive recomposition but
    // start empty again when the screen is recreated, for example after a configuration change.
    var companyName    by remember { mutableStateOf("") }
    var contactName    by remember { mutableStateOf("") }
    var email          by remember { mutableStateOf("") }
    // A null error means the field is fine; a non-null string is shown under the field and sets
    // isError, which marks its outline as an error.
    var companyError   by remember { mutableStateOf<String?>(null) }
    var contactError   by remember { mutableStateOf<String?>(null) }
    var emailError     by remember { mutableStateOf<String?>(null) }
    // isLoading is true only while registerTrial is running; it disables the button and swaps the
    // label for a spinner.
    var isLoading      by remember { mutableStateOf(false) }
    var registerError  by remember { mutableStateOf<String?>(null) }
    // privacyError is kept apart from privacyAccepted so the checkbox is only marked red after a
    // rejected submit; any toggle clears it again.
    var privacyAccepted by remember { mutableStateOf(false) }
    var privacyError    by remember { mutableStateOf(false) }

    // The gradient is applied before the padding, so it fills the whole screen and the 24 dp inset
    // only affects the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(
                listOf(KitchenColors.gradientTop, KitchenColors.gradientBottom)
            ))
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // verticalScroll keeps the lower controls reachable when the keyboard or a small screen
        // leaves too little height.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text("Willkommen!", color = KitchenColors.pureBlack, fontSize = 32.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text("Bitte registrieren Sie sich für die kostenlose 14-Tage-Testversion.", color = KitchenColors.pureBlack, fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(bottom = 32.dp))

            // Each onValueChange stores the new text and also clears that field's error, so the
            // message disappears as soon as the user types.
            RegistrationField(
                value = companyName,
                onValueChange = { companyName = it; companyError = null },
                label = "Firma / Betrieb",
                icon = Icons.Default.Home,
                error = companyError
            )
            RegistrationField(
                value = contactName,
                onValueChange = { contactName = it; contactError = null },
                label = "Ansprechpartner",
                icon = Icons.Default.Person,
                error = contactError
            )
            // Only the email field asks for an email keyboard and a Done action; the other two
            // fields fall back to Next.
            RegistrationField(
                value = email,
                onValueChange = { email = it; emailError = null },
                label = "E-Mail Adresse",
                icon = Icons.Default.Email,
                error = emailError,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            )

            // registerError is set only by a failed registerTrial callback and is cleared when the
            // next valid submit starts.
            registerError?.let {
                Text(it, color = MaterialTheme.colorScheme.error, fontSize = 14.sp, modifier = Modifier.padding(vertical = 8.dp))
            }

            // ── Datenschutz-Zustimmung ────────────────────────────────────
            val consentText = buildAnnotatedString {
                append("Ich habe die ")
                // The annotation covers only the styled word, because pop() closes it; a tap on
                // the rest of the sentence finds no URL.
                pushStringAnnotation(tag = "URL", annotation = "https://app-vendor.example/datenschutz")
                withStyle(SpanStyle(color = KitchenColors.actionYellow, fontWeight = FontWeight.SemiBold)) {
                    append("Datenschutzerklärung")
                }
                pop()
                append(" gelesen und stimme der Verarbeitung meiner Daten zur Vertragserfüllung zu (Art. 6 Abs. 1 lit. b DSGVO).")
            }
            // The handler is read here in composable scope because a CompositionLocal cannot be
            // read inside the onClick lambda.
            val uriHandler2 = LocalUriHandler.current
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Checkbox(
                    checked  = privacyAccepted,
                    onCheckedChange = { privacyAccepted = it; privacyError = false },
                    colors = CheckboxDefaults.colors(
                        checkedColor   = KitchenColors.actionYellow,
                        uncheckedColor = if (privacyError) MaterialTheme.colorScheme.error else KitchenColors.actionYellowDark
                    )
                )
                // Opens the privacy policy link when the annotated part is tapped.
                ClickableText(
                    text  = consentText,
                    style = androidx.compose.ui.text.TextStyle(color = KitchenColors.pureBlack, fontSize = 13.sp, lineHeight = 18.sp),
                    modifier = Modifier.padding(top = 12.dp),
                    onClick = { offset -> openPrivacyLink(consentText, uriHandler2, offset) }
                )
            }
            if (privacyError) {
                Text(
                    text = "Bitte stimmen Sie der Datenschutzerklärung zu.",
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp, bottom = 8.dp)
                )
            }
            // ─────────────────────────────────────────────────────────────

            Spacer(Modifier.height(16.dp))

            // The checks do not stop at the first failure, so one press marks every bad field. For
            // example, a blank contact and the email "abc" give contactError "Pflichtfeld" and
            // emailError "Ungültige E-Mail-Adresse", and registerTrial is not called.
            Button(
                onClick = {
                    var valid = true
                    if (companyName.isBlank()) { companyError = "Pflichtfeld"; valid = false }
                    if (contactName.isBlank()) { contactError = "Pflichtfeld"; valid = false }
                    if (email.isBlank()) { emailError = "Pflichtfeld"; valid = false }
                    else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) { emailError = "Ungültige E-Mail-Adresse"; valid = false }
                    if (!privacyAccepted) { privacyError = true; valid = false }
                    if (valid) {
                        // The old failure text is cleared before the request, so it does not stay
                        // on screen next to the spinner.
                        isLoading = true; registerError = null
                        // isLoading is reset before the branch, so the button becomes usable again
                        // after a failure and the user can retry.
                        model.registerTrial(companyName, contactName, email) { success ->
                            isLoading = false
                            if (success) onRegistered()
                            else registerError = "Registrierung fehlgeschlagen. Bitte Internet prüfen."
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = !isLoading && privacyAccepted,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = KitchenColors.actionYellow, contentColor = KitchenColors.onTertiary)
            ) {
                // The 24 dp spinner fits inside the 56 dp button without changing its height.
                if (isLoading) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = KitchenColors.onTertiary)
                else Text("Testphase jetzt starten", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }

            Spacer(Modifier.height(16.dp))
            // Shows the string returned by licenseManager.deviceModel() under the button.
            Text("Modell: " + model.licenseManager.deviceModel(), color = KitchenColors.pureBlack, fontSize = 12.sp, textAlign = TextAlign.Center)

            // ── Existing customers ───────────────────────────────────────
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = KitchenColors.pureBlack.copy(alpha = 0.12f)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = "Bereits Kunde?",
                color = KitchenColors.pureBlack.copy(alpha = 0.55f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            // onLoginClick defaults to an empty lambda, so without a handler from the caller this
            // button does nothing.
            TextButton(
                onClick = onLoginClick,
            ) {
                Text(
                    text = "Daten in Kasse manuell übertragen (maximal 5 Geräte)",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

// ── Helper composable for text fields ───────────────
@Composable
private fun RegistrationField(
    value: String, onValueChange: (String) -> Unit, label: String,
    icon: ImageVector, error: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next
) {
    // The Column stacks the field above its optional error text, and its bottom padding spaces
    // consecutive fields.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp), verticalArrangement = Arrangement.Top) {
        // singleLine stops Enter from inserting a line break, so the key triggers the chosen IME
        // action instead.
        OutlinedTextField(
            value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(),
            singleLine  = true, label = { Text(label, color = KitchenColors.pureBlack) },
            leadingIcon = { iconContent(icon) },
            isError = error != null, keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = KitchenColors.pureBlack,
                unfocusedTextColor = KitchenColors.pureBlack,
                focusedBorderColor   = KitchenColors.actionYellow,
                unfocusedBorderColor = KitchenColors.actionYellowDark.copy(alpha = 0.5f),
                focusedLabelColor    = KitchenColors.actionYellowDark,
                unfocusedLabelColor = KitchenColors.pureBlack
            )
        )
        // The error line appears only while error is non-null and is indented to line up with the
        // field's inner text.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp, top = 4.dp)) }
    }
}

/** Opens the privacy policy when the tapped offset lies on its link. */
fun openPrivacyLink(consentText: AnnotatedString, uriHandler: UriHandler, offset: Int) {
    // With start and end both set to offset, only annotations whose range covers the tapped
    // character are returned. A tap at offset 0, on the "I" of "Ich", yields an empty list, so
    // firstOrNull gives null and nothing opens.
    consentText.getStringAnnotations("URL", offset, offset)
        .firstOrNull()?.let { uriHandler.openUri(it.item) }
}

/** A registration field's leading icon. */
@Composable
fun iconContent(icon: ImageVector): Any {
    // The content description is null because the field's label already names the field.
    Icon(icon, null, tint = KitchenColors.actionYellowDark)
    // The function is declared to return Any, so it hands back Unit, which the leadingIcon slot
    // ignores.
    return Unit
}

/** The answer to registerTrial: leave the screen on success, else show the failure. */
fun onRegisterResult(onRegistered: () -> Any?, isLoading: MutableState<Boolean>, registerError: MutableState<String?>, success: Boolean): Any {
    // This follows the same steps as the inline registerTrial callback, but writes through
    // MutableState holders passed in by the caller.
    isLoading.value = false
    if (success) onRegistered()
    else registerError.value = "Registrierung fehlgeschlagen. Bitte Internet prüfen."
    return Unit
}

/** What the "Bereits Kunde?" button does when the caller gives no handler. */
fun noOp(): Any {
    // Returns Unit typed as Any and has no side effects.
    return Unit
}
