/*
 * Lock-based field updater for wait-queue nodes. WaitNode's next and waiter fields get plain
 * writes, while QueueNode's left, right and item fields get compare-and-set done under the node's
 * own monitor, comparing by reference identity.
 */
package unnamed;

public final class NodeFieldUpdater extends AtomicReferenceUpdater
{
    /**
     * This is a plain unsynchronized write; it is ordered only by whatever synchronization the
     * caller provides.
     */
    public final void setNext(WaitNode target, WaitNode value)
         { target.next=value; }

    public final void setThread(WaitNode target, java.lang.Thread value)
         { target.waiter=value; }

    /**
     * Atomic only with respect to other callers that also lock the same QueueNode; a write made
     * without that lock can interleave.
     */
    public final boolean compareAndSetLeft(QueueNode target, WaitNode expect, WaitNode update)
    {
        synchronized ( target ) {
            if ( target.left != expect ) return false;
            target.left = update;
            return true; }
    }
        

    public final boolean compareAndSetRight(QueueNode target, NodeHandle expect, NodeHandle update)
    {
        synchronized ( target ) {
            if ( target.right != expect ) return false;
            target.right = update;
            return true; }
    }

    public final boolean compareAndSetItem(QueueNode target, /* nullable */ Object expect, /* nullable */ Object update)
    {
        synchronized ( target ) {
            if ( target.item != expect ) return false;
            target.item = update;
            return true; }
    }
}
