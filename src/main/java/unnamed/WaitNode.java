/*
 * Links waiting threads through volatile fields. The no-argument constructor records the current
 * thread through ATOMIC_HELPER, while the NONE sentinel comes from the int constructor and has no
 * waiter.
 */
package unnamed;

public final class WaitNode {
    public static final WaitNode NONE = new WaitNode(0);
    public volatile Thread waiter;
    public volatile WaitNode next;

    public WaitNode() {
        AbstractFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaitNode(int i) {
    }
}
