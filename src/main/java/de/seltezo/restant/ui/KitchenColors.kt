/*
 * Holds the app's colors as properties of one singleton object; some entries alias earlier ones
 * and follow their source, while others repeat a value as a separate literal.
 */
package de.seltezo.restant.ui

import androidx.compose.ui.graphics.Color

/**
 * Farbpalette der App.
 */
object KitchenColors {

    val pureBlack = Color(0xFF000000)
    /**
     * Aliases sit below their source because object properties initialize top to bottom; changing
     * pureBlack also recolors inputLabel, inputIcon and sliderTooltipText.
     */
    val textOnLight = pureBlack
    /**
     * Each Compose Color is built from a 0xAARRGGBB long, and the leading FF makes it fully
     * opaque.
     */
    val freshGreen = Color(0xFF4CAF50)
    val freshGreenDark = Color(0xFF388E3C)
    val freshGreenLight = Color(0xFFC8E6C9)
    val onPrimary = Color(0xFFFFFFFF)
    val alertOrange = Color(0xFFFF9800)
    val alertOrangeDark = Color(0xFFE65100)
    val alertOrangeLight = Color(0xFFFFE0B2)
    val onSecondary = Color(0xFF000000)
    val actionYellow = Color(0xFFFFEB3B)
    val actionYellowDark = Color(0xFFF9A825)
    val actionYellowLight = Color(0xFFFFF9C4)
    val onTertiary = Color(0xFF000000)
    val gradientTop = Color(0xFFFFFDE7)
    val gradientBottom = Color(0xFFF1F8E9)
    val cardSurface = Color(0xFFFAFAFA)
    val cardSurfaceDark = Color(0xFF2C2C2C)
    val surfaceVariant = Color(0xFFF5F5F5)
    /**
     * Repeats freshGreen's value as its own literal, so recoloring freshGreen leaves shelfFresh
     * unchanged.
     */
    val shelfFresh = Color(0xFF4CAF50)
    val shelfMid = Color(0xFFFFEB3B)
    val shelfExpired = Color(0xFFD84315)
    val inputBorderDefault = Color(0xFF2E7D32)
    val inputBorderFocused = Color(0xFF1B5E20)
    val inputBorderError = Color(0xFFD84315)
    val inputFill = Color(0xFFE8F5E9)
    val inputLabel = textOnLight
    val inputIcon = inputLabel
    val sliderTooltipBackground = actionYellow
    val sliderTooltipText = inputIcon
    val dimensionBadgeBg = Color(0xFFFFFFFF)
    /**
     * Tracks inputBorderDefault, so changing that border also changes the badge border.
     */
    val dimensionBadgeBorder = inputBorderDefault

    // ── Error ------------------------------------------------------
    val error = Color(0xFFD84315)
    val errorContainer = Color(0xFFFFDAD6)
    val onError = Color(0xFFFFFFFF)
    val onErrorContainer = Color(0xFF410002)

    // ── Dark Theme Surfaces ----------------------------------------
    val darkBackground    = Color(0xFF1C1B1F)
    /**
     * Matches cardSurfaceDark by value only; the two do not track each other.
     */
    val darkSurface       = Color(0xFF2C2C2C)
    val darkOnBackground  = Color(0xFFE6E1E5)
    val darkOnSurface     = Color(0xFFE6E1E5)
}
