package unnamed;

/**
 * Declares no members; behaviour comes from AbstractRun.
 */
public final class RunProperties extends AbstractRun implements TypeHandleProvider {
}
