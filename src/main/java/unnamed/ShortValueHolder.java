/*
 * A one-method target that receives a single short value.
 */
package unnamed;

// The target of ShortValueSetter: an object that takes one short value (a POI style or record
// setter reached through a lambda).
public interface ShortValueHolder {
    void setShortValue(short value);
}
