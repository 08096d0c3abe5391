/*
 * checkType lets only generated messages through and names the offending class otherwise; a null
 * message throws NullPointerException from getClass instead.
 */
package unnamed;

// protobuf's UnknownFieldSchema (access to a message's unknown fields) under another name.
public final class TypeRegistry {
    public static void checkType(Object message) {
        if (!(message instanceof GeneratedMessage)) {
            throw new ClassCastException(message.getClass().getName() + " is not a generated message");
        }
    }
}
