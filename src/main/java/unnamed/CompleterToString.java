/*
 * Supplies the pending-state text for a queue node by looking up the callback through the held
 * completer reference and reporting its tag, or a garbage-collection notice when the lookup yields
 * null.
 */
package unnamed;

public final class CompleterToString extends QueueNode {
    public final CompleterRef completer;

    public CompleterToString(final CompleterRef reference) {
        this.completer = reference;
    }

    @Override
    public final String pendingToString() {
        final ImageCallback callback = (ImageCallback) this.completer.completerReference.get();
        if (callback == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + callback.tag + "]";
    }
}
