/*
 * An implementation receives one float per call, and the interface declares no getter.
 */
package unnamed;

// The data point that FloatArraySetter fills: takes one float value.
public interface FloatValueHolder {
    void setFloatValue(float value);
}
