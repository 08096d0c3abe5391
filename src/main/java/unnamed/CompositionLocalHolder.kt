/*
 * Shares an optional Double-to-String formatter down the composition, and it is null where none is
 * provided.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val currencyLocalValue: ProvidableCompositionLocal<((Double) -> String)?> =
    compositionLocalOf<((Double) -> String)?> { null }
