/*
 * Mutable holder of schema particle properties such as name, bounds, occurrence counts, flags,
 * type references and substitution groups, set by direct field writes.
 */
package unnamed;

import java.math.BigInteger;
import java.util.LinkedHashSet;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSetSpecification;

public final class SchemaParticle implements ParticleDefinition {
    public QName name;
    public BigInteger maxInclusive;
    public BigInteger minInclusive;
    public String defaultValue;
    public NamedNode type;
    public int minOccurs;
    public int maxOccurs;
    public boolean nillable;
    public int totalDigits;
    public boolean checked;
    public String pattern;
    public boolean fixedFlag;
    public boolean abstractFlag;
    public boolean finalFlag;
    public QNameSetSpecification identityConstraint;
    public StringValue annotation;
    public LinkedHashSet substitutionGroups;
    public int whiteSpace;
    public NamedNode particleType;
    public NamedNode contentType;

    public final void validate() {
        // validate passes only while checked is false; once checked is set, every call throws
        // IllegalStateException.
        if (!this.checked) {
            return;
        }
        throw new IllegalStateException();
    }
}
