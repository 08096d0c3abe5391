package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreOwner2

/**
 * The value is nullable so that currentViewOwner can detect that nothing was provided and fall
 * back to the view lookup.
 */
val ViewOwnerLocal: ProvidableCompositionLocal<ViewModelStoreOwner2?> = compositionLocalOf<ViewModelStoreOwner2?>(defaultFactory = { null })

// Falls back to the owner found for the current view when none is provided
@Composable
fun currentViewOwner(): ViewModelStoreOwner2 {
    val owner = ViewOwnerLocal.current
    return owner ?: Primitive.findViewOwner(LocalView.current)
}
