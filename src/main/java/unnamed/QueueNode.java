/*
 * Keeps a future's shared state in volatile fields, so each thread sees the others' writes.
 * Subclasses override pendingToString to describe unfinished work.
 */
package unnamed;

// androidx.concurrent.futures.AbstractResolvableFuture's state under another name: left holds the
// waiters, right the listeners and item the value.
public abstract class QueueNode {
    public volatile Object left;
    public volatile Object right;
    public volatile Object item;

    /** Why the future is not done yet, for its toString; null when there is nothing to say. */
    public String pendingToString() {
        return null;
    }
}
