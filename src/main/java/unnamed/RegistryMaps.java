/*
 * Holds the four maps as passed, without copying, so changes made to a passed map show here. The
 * fields are final, so each always refers to the same map.
 */
package unnamed;

import java.util.Map;

// Tink's SerializationRegistry (its four maps of serializers and parsers) under another name.
public final class RegistryMaps {
    public final Map keySerializers;
    public final Map keyParsers;
    public final Map parametersSerializers;
    public final Map parametersParsers;

    public RegistryMaps(Map keySerializers, Map keyParsers, Map parametersSerializers, Map parametersParsers) {
        this.keySerializers = keySerializers;
        this.keyParsers = keyParsers;
        this.parametersSerializers = parametersSerializers;
        this.parametersParsers = parametersParsers;
    }
}
