package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The value is nullable so that currentViewOwner can detect that nothing was provided and fall
 * back to the view lookup.
 */
val ViewOwnerLocal: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf<ViewModelStoreOwner?>(defaultFactory = { null })

// Falls back to the owner found for the current view when none is provided
@Composable
fun currentViewOwner(): ViewModelStoreOwner {
    val owner = ViewOwnerLocal.current
    return owner ?: Primitive.findViewOwner(LocalView.current)
}
