/*
 * Base for serializers that write XML schema values to an OutputTarget and also parse, validate
 * and wrap protobuf messages; subclasses supply every abstract step. The chain constructor links
 * each new instance to the one built before it through a shared SerializerChain. The Class
 * constructor leaves the chain untouched.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import org.apache.xmlbeans.SchemaType;

public abstract class AbstractSerializer
    implements OptionValue
{
    public final Object _owner;

    /**
     * Example: chain.last is A and the holder is unassigned. Building B stores A in the holder,
     * sets B._owner to A and makes B the last. A later C leaves the holder at A, takes _owner B
     * and becomes the last.
     */
    public AbstractSerializer(final SerializerChain chain) {
        final AbstractSerializer previous = (AbstractSerializer) chain.last;
        final ValueHolder first = (ValueHolder) chain.first;
        // the holder takes a value only on the first construction for this chain
        if (!first.assigned) {
            first.value = previous;
        }
        first.assigned = true;
        this._owner = previous;
        chain.last = this;
    }
    
    public abstract void flush(final OutputTarget target);
    
    public abstract void writeValue(final OutputTarget target, final SchemaType type, final String value, final boolean flag);
    
    public abstract void writeHeader(final OutputTarget target, final SchemaType type);
    
    public abstract void writeElement(final OutputTarget target, final QName name, final SchemaType type, final String value);
    
    /**
     * Subclasses that add nothing inherit an empty map.
     */
    public Map getExtras() {
        return Collections.emptyMap();
    }
    
    public abstract void reset();
    
    public abstract MessageLite parse(final ByteData data) throws InvalidProtocolException;
    
    public abstract void validate(final MessageLite message) throws GeneralSecurityException;
    
    public abstract MessageLite wrapValue(final MessageLite message);
    
    /**
     * Here _owner holds a Class, so _owner may be a serializer, whatever the chain held, or a
     * Class.
     */
    public AbstractSerializer(final Class<?> owner) {
        this._owner = owner;
    }
}
