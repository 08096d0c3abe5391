/*
 * Single-method sink that receives one boolean per call.
 */
package unnamed;

// The cell/data point that BooleanCellSetter fills: takes one boolean value.
public interface BooleanSettable {
    void setBooleanValue(boolean value);
}
