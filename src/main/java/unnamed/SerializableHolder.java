/*
 * Serializable wrapper whose XmlObject delegate is transient, so serialization skips it.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    public transient XmlObject delegate;
}
