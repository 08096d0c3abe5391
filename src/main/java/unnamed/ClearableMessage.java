/*
 * Single-method contract; each implementation decides what clear resets.
 */
package unnamed;

// log4j's util.Clearable (a reusable object that can drop its state) under another name.
public interface ClearableMessage {
    void clear();
}
