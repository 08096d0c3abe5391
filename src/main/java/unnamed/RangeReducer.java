package unnamed;

public final class RangeReducer {

    /**
     * Number of multiples of pi/2 subtracted from the argument.
     */
    public final int quadrant;

    /**
     * The argument minus quadrant * pi/2; always positive.
     */
    public final double reduced;

    /**
     * Rounding error of {@link #reduced}.
     */
    public final double residual;

    /**
     * 0.6366... is 2/pi, so n is about x/(pi/2), cut toward zero. For x = 2: n = 1 and reduced is
     * about 0.4292.
     */
    public RangeReducer(double x) {
        // Estimate of x / (pi/2), lowered until the remainder is positive.
        int n = (int) (0.6366197723675814 * x);

        for (;;) {
            // pi/2 is split into three parts for extra precision.
            double m = -n;
            double hi = 1.570796251296997 * m;
            double w = x + hi;
            double mid = 7.549789948768648e-08 * m;
            double y = mid + w;
            double lo = m * 6.123233995736766e-17;
            double z = lo + y;
            // Adds up the rounding lost in each of the three subtractions.
            double residual = -(w - x - hi) + -(y - w - mid) + -(z - y - lo);
            // The test is strictly positive, so x = 0 steps down to quadrant -1 with reduced =
            // pi/2.
            if (z > 0) {
                this.quadrant = n;
                this.reduced = z;
                this.residual = residual;
                return;
            }
            --n;
        }
    }
}
