/*
 * Loads an optional entity resolver once, at class initialization, by instantiating the class
 * named in the xmlbean.entityResolver property with its no-argument constructor. Any failure
 * leaves the resolver null.
 */
package unnamed;

import org.xml.sax.EntityResolver;

public abstract class XmlEntityResolverHolder {
    public static EntityResolver entityResolver;

    static {
        EntityResolver entityResolver = null;
        try {
            String className = CancellableContinuations.getProperty("xmlbean.entityResolver");
            if (className != null) {
                entityResolver = (EntityResolver) Class.forName(className).getDeclaredConstructor().newInstance();
            }
        } catch (Exception unused) {
        }
        XmlEntityResolverHolder.entityResolver = entityResolver;
    }
}
