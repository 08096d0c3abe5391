/*
 * Two untyped public slots, first and last, with no behaviour; callers keep their meaning.
 */
package unnamed;

// The chain AbstractSerializer(SerializerChain) links into: first holds the chain's ValueHolder, last the latest serializer.
public class SerializerChain {
    public Object first;
    public Object last;
}
