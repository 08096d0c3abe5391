package unnamed;

/**
 * Declares no members; all behaviour comes from ComplexContentBase and FloatHandleHolder.
 */
public final class ContextRegistryImpl extends ComplexContentBase implements FloatHandleHolder {}
