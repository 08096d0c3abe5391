/*
 * Subclasses define a continued fraction through its terms. The inherited evaluation calls getA
 * and getB with (n, x), and these forward to computeLinear and computeQuadratic with the arguments
 * reversed, so implementers receive x first and n second.
 */
package unnamed;

import org.apache.commons.math3.util.ContinuedFraction;

// commons-math3 ContinuedFraction under another name: computeLinear is its getA and
// computeQuadratic its getB, with the arguments swapped to (x, n).
public abstract class FractionExpansion extends ContinuedFraction {
    public FractionExpansion(int unused) {
    }

    public abstract double computeLinear(double x, int n);

    public abstract double computeQuadratic(double x, int n);

    @Override
    protected double getA(int n, double x) {
        return computeLinear(x, n);
    }

    @Override
    protected double getB(int n, double x) {
        return computeQuadratic(x, n);
    }
}
