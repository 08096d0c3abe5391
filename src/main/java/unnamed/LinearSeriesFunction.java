/*
 * Overrides FractionExpansion's two per-term hooks: the linear term 2n+1-scale+a and the quadratic
 * term (scale-n)*n.
 */
package unnamed;

public final class LinearSeriesFunction extends FractionExpansion {

    public final double scale;

    public LinearSeriesFunction(double scale) {
        super(0);

        this.scale = scale;
    }

    @Override
    public final double computeLinear(double a, int n) {
        // Example: scale 3, n 2 and a 0.5 give 4+1-3+0.5 = 2.5.
        return n * 2.0 + 1.0 - scale + a;
    }

    @Override
    public final double computeQuadratic(double mad, int n) {
        return (scale - n) * n;
    }
}
