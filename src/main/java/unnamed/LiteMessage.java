/*
 * A message starts mutable, and markImmutable is one-way, since nothing sets the flag back.
 * newMutableInstance and newBuilderForType ask the subclass's dynamicMethod for numbers 4 and 5
 * and cast the answers, so a wrong answer type fails with ClassCastException.
 */
package unnamed;

// protobuf's GeneratedMessageLite (mutable until made immutable; its generated code answers
// dynamicMethod) under another name. Method numbers are MethodToInvoke held as an int: ordinal + 1.
public abstract class LiteMessage {
    private boolean mutable = true;

    public abstract Object dynamicMethod(int methodToInvoke);

    public final boolean isMutable() {
        return mutable;
    }

    public final void markImmutable() {
        mutable = false;
    }

    public final LiteMessage newMutableInstance() {
        return (LiteMessage) dynamicMethod(4);
    }

    public final AbstractMessageBuilder newBuilderForType() {
        return (AbstractMessageBuilder) dynamicMethod(5);
    }

    public static boolean isInitialized(LiteMessage message, boolean shouldMemoize) {
        // GET_MEMOIZED_IS_INITIALIZED: 1 means initialized
        Object memoized = message.dynamicMethod(1);
        // A null answer, or any byte other than 1 such as 0, counts as not initialized.
        return memoized != null && ((Byte) memoized).byteValue() == 1;
    }
}
