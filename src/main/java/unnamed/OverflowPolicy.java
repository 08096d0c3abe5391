/*
 * Constants in this order, so ordinals run 0, 1, 2.
 */
package unnamed;

// kotlinx.coroutines.channels.BufferOverflow under another name.
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
