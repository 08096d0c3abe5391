package unnamed;

/*
 * A point list is a list of n-dimensional doubles which may be associated
 * with an object.
 *
 */
public abstract class PointList {
    public static final Object nullKey = new Object();  // stored as the value of the first point added
    public static final Object emptyKey = new Object();
    public double[][] points;   // the points
    public Object[] values;     // values for each point
    public double scale;
    public int size;
    public final int dimension;

    public PointList() {
        // This starts with capacity 2; the empty rows are placeholders that add overwrites.
        points = new double[2][0];

        // values is sized to match points so both arrays grow in step.
        values = new Object[points.length];
        size = 0;
        scale = 1;
        dimension = 2;
    }

    public final void add(double[] p, Object value) {
        // Invalid points are reported rather than thrown, and size stays unchanged.
        if (p == null) {
            Logger.illegalArgument("Point cannot be null.");
            return;
        }
        if (p.length < dimension) {
            Logger.illegalArgument("p.length >= dimension required");
            return;
        }
        // The first point's value is always replaced by nullKey, whatever the caller passes.
        if (size == 0) {
            value = nullKey;
        }
        size++;

        // grow the points array if necessary
        if (points.length < size) {
            // Capacity doubles, e.g. 2 to 4. The caller's array p is stored by reference.
            int newSize = points.length * 2;
            if (newSize < size) newSize = size;
            double[][] newPoints = new double[newSize][];
            for (int i = 0; i < size - 1; i++) {
                newPoints[i] = points[i];
            }
            Object[] newValues = new Object[newSize];
            for (int i = 0; i < size - 1; i++) {
                newValues[i] = values[i];
            }
            points = newPoints;
            values = newValues;
        }

        points[size - 1] = p;
        values[size - 1] = value;
    }
}
