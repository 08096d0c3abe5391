package unnamed;

import org.apache.xmlbeans.impl.values.XmlFloatImpl;

/**
 * Declares no members; all behaviour comes from XmlFloatImpl and FloatHandleHolder.
 */
public final class ContextRegistryImpl extends XmlFloatImpl implements FloatHandleHolder {}
