/*
 * Immutable value for a QR layout: cell size, width and height in dots, and an x/y offset. equals
 * compares all five fields and hashCode is built from the same five, so equal layouts hash alike.
 */
package unnamed;

public final class QrLayout {
    public final int cellSize;
    public final int heightDots;
    public final int offsetX;
    public final int offsetY;
    public final int widthDots;

    public QrLayout(int cellSize, int widthDots, int heightDots, int offsetX, int offsetY) {
        this.cellSize = cellSize;
        this.widthDots = widthDots;
        this.heightDots = heightDots;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QrLayout)) return false;
        QrLayout qrLayout = (QrLayout) o;
        if (this.cellSize != qrLayout.cellSize) return false;
        if (this.widthDots != qrLayout.widthDots) return false;
        if (this.heightDots != qrLayout.heightDots) return false;
        if (this.offsetX != qrLayout.offsetX) return false;
        return this.offsetY == qrLayout.offsetY;
    }

    @Override
    public final int hashCode() {
        // Starts from cellSize times 31, then folds widthDots, heightDots and offsetX in turn
        // through FipsMode.combineHash with 31 as the factor; offsetY is added last with no
        // multiply.
        int h0 = Integer.hashCode(this.cellSize) * 31;
        int h1 = FipsMode.combineHash(this.widthDots, h0, 31);
        int h2 = FipsMode.combineHash(this.heightDots, h1, 31);
        int Runnable = FipsMode.combineHash(this.offsetX, h2, 31);
        return Integer.hashCode(this.offsetY) + Runnable;
    }

    @Override
    public final String toString() {
        // The text is built in three helper calls that alternate labels and values, ending with
        // offsetY and a closing parenthesis.
        StringBuilder builder = StringBuilderUtils.builderOf("QrLayout(cellSize=", this.cellSize, ", widthDots=", this.widthDots, ", heightDots=");
        HtmlBuilderUtils.appendFields(builder, this.heightDots, "", this.offsetX, "");
        return StringBuilderUtils.finish(builder, ")", this.offsetY);
    }
}
