/*
 * Exposes the Kotlin runtime's shared marker object for references that have no bound receiver.
 */
package unnamed;

// kotlin.jvm.internal.CallableReference's NO_RECEIVER under another name.
public final class CallableRef {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
