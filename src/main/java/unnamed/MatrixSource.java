/*
 * Narrows RealMatrix so transpose keeps returning a MatrixSource and toArray is getData under
 * another name.
 */
package unnamed;

import org.apache.commons.math3.linear.RealMatrix;

// org.apache.commons.math3.linear.RealMatrix as QRDecomposition reads it: transpose() stays a
// MatrixSource, and toArray() is getData().
public interface MatrixSource extends RealMatrix {
    @Override
    MatrixSource transpose();

    default double[][] toArray() {
        return getData();
    }
}
