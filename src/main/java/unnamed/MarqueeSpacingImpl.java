package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    /**
     * Spacing comes first and kind second. Kind 0 calls BasicMarqueeKt.a; any other kind calls
     * MarqueeSpacing.Companion.a with the same inputs.
     */
    public MarqueeSpacingImpl(float f, int i) {
        this.kind = i;
        this.spacing = f;
    }

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        switch (this.kind) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, contentWidth, containerWidth);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, contentWidth, containerWidth);
        }
    }
}
