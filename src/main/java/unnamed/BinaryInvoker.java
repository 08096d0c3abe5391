package unnamed;

public interface BinaryInvoker extends Invoker {
    /**
     * Two-argument form of Invoker.
     */
    Object invoke(Object first, Object second);
}
