/*
 * Builds the app's Material 3 theme from two fixed color schemes, one light and one dark, both
 * drawn from KitchenColors. RestantTheme picks a scheme from its darkTheme flag and hands it to
 * MaterialTheme for the wrapped content. Outside preview tooling, it also syncs the host window's
 * status bar after composition. The two helpers return slider and outlined text-field colors read
 * straight from KitchenColors, so they do not depend on the active scheme.
 */
package de.seltezo.restant.ui

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

import unnamed.InsetsControllerApi30
import unnamed.InsetsControllerLegacy

/**
 * Each container takes the Light shade of its hue and its on-container color the Dark shade, so
 * content on tinted containers is dark.
 */
private val KitchenLightColorScheme = lightColorScheme(
    primary = KitchenColors.freshGreen,
    onPrimary = KitchenColors.onPrimary,
    primaryContainer = KitchenColors.freshGreenLight,
    onPrimaryContainer = KitchenColors.freshGreenDark,
    secondary = KitchenColors.alertOrange,
    onSecondary = KitchenColors.onSecondary,
    secondaryContainer = KitchenColors.alertOrangeLight,
    onSecondaryContainer = KitchenColors.alertOrangeDark,
    tertiary = KitchenColors.actionYellow,
    onTertiary = KitchenColors.onTertiary,
    tertiaryContainer = KitchenColors.actionYellowLight,
    onTertiaryContainer = KitchenColors.actionYellowDark,
    inversePrimary = KitchenColors.sliderTooltipBackground,
    inverseSurface = KitchenColors.pureBlack,
    inverseOnSurface = KitchenColors.onPrimary,
    background = KitchenColors.gradientTop,
    onBackground = KitchenColors.pureBlack,
    surface = KitchenColors.cardSurface,
    onSurface = KitchenColors.pureBlack,
    surfaceVariant = KitchenColors.surfaceVariant,
    onSurfaceVariant = KitchenColors.pureBlack,
    error = KitchenColors.error,
    errorContainer = KitchenColors.errorContainer,
    onError = KitchenColors.onError,
    onErrorContainer = KitchenColors.onErrorContainer,
    outline = Color(0xFF79747E),
    outlineVariant = Color(0xFFCAC4D0)
)

/**
 * Keeps the same primary, secondary and tertiary accents as the light scheme but swaps each
 * container pair, e.g. primaryContainer becomes freshGreenDark with freshGreenLight content; the
 * inverse colors match the light scheme.
 */
private val KitchenDarkColorScheme = darkColorScheme(
    primary = KitchenColors.freshGreen,
    onPrimary = KitchenColors.onPrimary,
    primaryContainer = KitchenColors.freshGreenDark,
    onPrimaryContainer = KitchenColors.freshGreenLight,
    secondary = KitchenColors.alertOrange,
    onSecondary = KitchenColors.onSecondary,
    secondaryContainer = KitchenColors.alertOrangeDark,
    onSecondaryContainer = KitchenColors.alertOrangeLight,
    tertiary = KitchenColors.actionYellow,
    onTertiary = KitchenColors.onTertiary,
    tertiaryContainer = KitchenColors.actionYellowDark,
    onTertiaryContainer = KitchenColors.actionYellowLight,
    inversePrimary = KitchenColors.sliderTooltipBackground,
    inverseSurface = KitchenColors.pureBlack,
    inverseOnSurface = KitchenColors.onPrimary,
    background = KitchenColors.darkBackground,
    onBackground = KitchenColors.darkOnBackground,
    surface = KitchenColors.darkSurface,
    onSurface = KitchenColors.darkOnSurface,
    surfaceVariant = Color(0xFF49454F),
    onSurfaceVariant = Color(0xFFCAC4D0),
    error = KitchenColors.error,
    errorContainer = Color(0xFF93000A),
    onError = Color(0xFF690005),
    onErrorContainer = KitchenColors.errorContainer,
    outline = Color(0xFF938F99),
    outlineVariant = Color(0xFF49454F)
)

/**
 * An explicit darkTheme overrides the system setting and drives both the scheme and the status bar
 * icon style, so the two stay consistent.
 */
@Composable
fun RestantTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colorScheme = if (darkTheme) KitchenDarkColorScheme else KitchenLightColorScheme
    
    val view = LocalView.current
    // isInEditMode is true in layout previews, so no window is touched there and only the theme
    // itself is applied.
    if (!view.isInEditMode) {
        // Tint the status bar and use dark status bar icons on the light theme
        SideEffect {
            // SideEffect runs after every successful recomposition, so the window is re-synced
            // whenever darkTheme changes.
            val window = (view.context as Activity).window
            // primary is freshGreen in both schemes, so the status bar color stays the same in
            // light and dark mode; only the icon style differs.
            window.statusBarColor = colorScheme.primary.toArgb()
            
            // VERSION_CODES.R is API 30: a device on API 30 or later gets InsetsControllerApi30,
            // while an API 29 device falls back to InsetsControllerLegacy; both then receive the
            // same call.
            val insetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InsetsControllerApi30(window)
            } else {
                InsetsControllerLegacy(window)
            }
            // The argument follows the darkTheme parameter rather than the system setting, so
            // darkTheme = false on a dark-mode system still passes true.
            insetsController.setLightStatusBars(!darkTheme)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

/**
 * Uses green shades only; inactive ticks are freshGreenDark at 40% alpha, so they read fainter
 * than the active ticks.
 */
@Composable
fun kitchenSliderColors(): SliderColors {
    return SliderDefaults.colors(
        thumbColor = KitchenColors.freshGreenDark,
        activeTrackColor = KitchenColors.freshGreen,
        activeTickColor = KitchenColors.freshGreenDark,
        inactiveTrackColor = KitchenColors.freshGreenLight,
        inactiveTickColor = KitchenColors.freshGreenDark.copy(alpha = 0.4f)
    )
}

/**
 * The container fill is the same for focused, unfocused and error states, so only the border and
 * label color mark an error; placeholders are pureBlack at 70% alpha.
 */
@Composable
fun kitchenTextFieldColors(): TextFieldColors {
    return OutlinedTextFieldDefaults.colors(
        focusedContainerColor = KitchenColors.inputFill,
        unfocusedContainerColor = KitchenColors.inputFill,
        errorContainerColor = KitchenColors.inputFill,
        focusedBorderColor = KitchenColors.inputBorderFocused,
        unfocusedBorderColor = KitchenColors.inputBorderDefault,
        errorBorderColor = KitchenColors.inputBorderError,
        focusedLabelColor = KitchenColors.pureBlack,
        unfocusedLabelColor = KitchenColors.pureBlack,
        errorLabelColor = KitchenColors.inputBorderError,
        focusedTextColor = KitchenColors.pureBlack,
        unfocusedTextColor = KitchenColors.pureBlack,
        errorTextColor = KitchenColors.pureBlack,
        focusedPlaceholderColor = KitchenColors.pureBlack.copy(alpha = 0.7f),
        unfocusedPlaceholderColor = KitchenColors.pureBlack.copy(alpha = 0.7f),
        focusedSupportingTextColor = KitchenColors.pureBlack,
        unfocusedSupportingTextColor = KitchenColors.pureBlack,
        focusedTrailingIconColor = KitchenColors.inputIcon,
        unfocusedTrailingIconColor = KitchenColors.inputIcon,
        focusedLeadingIconColor = KitchenColors.inputIcon,
        unfocusedLeadingIconColor = KitchenColors.inputIcon,
        cursorColor = KitchenColors.inputBorderFocused
    )
}
