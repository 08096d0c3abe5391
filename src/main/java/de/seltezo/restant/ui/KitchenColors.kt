package de.seltezo.restant.ui

import androidx.compose.ui.graphics.Color

/**
 * Farbpalette der App.
 */
object KitchenColors {

    /**
     * Color literals are 0xAARRGGBB, so the FF alpha makes every entry here opaque.
     */
    val PureBlack = Color(0xFF000000)
    /**
     * Aliases sit below their source because object properties initialize top to bottom; changing
     * PureBlack also recolors InputLabel, InputIcon and SliderTooltipText.
     */
    val TextOnLight = PureBlack
    val FreshGreen = Color(0xFF4CAF50)
    val FreshGreenDark = Color(0xFF388E3C)
    val FreshGreenLight = Color(0xFFC8E6C9)
    val OnPrimary = Color(0xFFFFFFFF)
    val AlertOrange = Color(0xFFFF9800)
    val AlertOrangeDark = Color(0xFFE65100)
    val AlertOrangeLight = Color(0xFFFFE0B2)
    val OnSecondary = Color(0xFF000000)
    val ActionYellow = Color(0xFFFFEB3B)
    val ActionYellowDark = Color(0xFFF9A825)
    val ActionYellowLight = Color(0xFFFFF9C4)
    val OnTertiary = Color(0xFF000000)
    val GradientTop = Color(0xFFFFFDE7)
    val GradientBottom = Color(0xFFF1F8E9)
    val CardSurface = Color(0xFFFAFAFA)
    val CardSurfaceDark = Color(0xFF2C2C2C)
    val SurfaceVariant = Color(0xFFF5F5F5)
    /**
     * Shelf and error colors repeat the literals instead of aliasing, so changing FreshGreen or
     * Error does not reach them.
     */
    val ShelfFresh = Color(0xFF4CAF50)
    val ShelfMid = Color(0xFFFFEB3B)
    val ShelfExpired = Color(0xFFD84315)
    val InputBorderDefault = Color(0xFF2E7D32)
    val InputBorderFocused = Color(0xFF1B5E20)
    val InputBorderError = Color(0xFFD84315)
    val InputFill = Color(0xFFE8F5E9)
    val InputLabel = TextOnLight
    val InputIcon = InputLabel
    val SliderTooltipBackground = ActionYellow
    val SliderTooltipText = InputIcon
    val DimensionBadgeBg = Color(0xFFFFFFFF)
    val DimensionBadgeBorder = InputBorderDefault

    // ── Error ------------------------------------------------------
    val Error = Color(0xFFD84315)
    val ErrorContainer = Color(0xFFFFDAD6)
    val OnError = Color(0xFFFFFFFF)
    val OnErrorContainer = Color(0xFF410002)

    // ── Dark Theme Surfaces ----------------------------------------
    val DarkBackground    = Color(0xFF1C1B1F)
    val DarkSurface       = Color(0xFF2C2C2C)
    val DarkOnBackground  = Color(0xFFE6E1E5)
    val DarkOnSurface     = Color(0xFFE6E1E5)
}
