/*
 * Same constants and ordinals as OverflowPolicy, yet a separate type.
 */
package unnamed;

// kotlinx.coroutines.channels.BufferOverflow under another name.
public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
