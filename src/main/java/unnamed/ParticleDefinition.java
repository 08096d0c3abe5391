package unnamed;

// org.apache.xmlbeans.SchemaParticle (with SchemaLocalElement) under another name; the copy keeps
// only the implementation's state, not the interface's accessors.
public interface ParticleDefinition {
}
