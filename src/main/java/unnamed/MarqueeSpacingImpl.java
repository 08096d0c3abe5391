package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    /**
     * Spacing comes first and kind second. Kind 0 is MarqueeSpacing(spacing), spacing in dp; any
     * other kind is MarqueeSpacing.fractionOfContainer(spacing).
     */
    public MarqueeSpacingImpl(float f, int i) {
        this.kind = i;
        this.spacing = f;
    }

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        switch (this.kind) {
            case 0:
                return Math.round(this.spacing * density.getDensity());
            default:
                return Math.round(this.spacing * containerWidth);
        }
    }
}
