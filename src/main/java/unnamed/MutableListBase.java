/*
 * Abstract list base whose public mutable flag starts true; subclasses supply the contents.
 */
package unnamed;

import java.util.AbstractList;

// protobuf's AbstractProtobufList (a list that can be made immutable) under another name.
public abstract class MutableListBase extends AbstractList implements IndexedList, PrimitiveList {
    public boolean mutable = true;
}
