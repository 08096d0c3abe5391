/*
 * Declared order fixes the ordinals: UNKNOWN_STATUS is 0 and DESTROYED is 3.
 */
package unnamed;

// com.google.crypto.tink.proto.KeyStatusType under another name.
public enum KeyStatus {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
