package unnamed;

import org.apache.xmlbeans.impl.values.XmlStringImpl;

/**
 * Declares no members; behaviour comes from XmlStringImpl.
 */
public final class RunProperties extends XmlStringImpl implements TypeHandleProvider {
}
