/*
 * Either way, the only operation is handing one double to the implementer.
 */
package unnamed;

// One interface for two uses: the data point DoubleValueSetter fills with one double
// (POI XDDF-like), also the collector TagFilterFlow hands to its ValueHandler.
public interface ValueTarget {
    void setDoubleValue(double value);
}
