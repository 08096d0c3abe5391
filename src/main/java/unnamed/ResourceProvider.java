package unnamed;

/**
 * Opens named resources; isClosed reports the state left by close.
 */
public interface ResourceProvider extends AutoCloseable {

    ResourceEntry openResource(String resourceName);

    boolean isClosed();

}
