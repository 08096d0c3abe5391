/*
 * Each operation finds the list field by its offset inside the message; mergeInto takes the offset
 * last, the other two take it first.
 */
package unnamed;

// protobuf's ListFieldSchema (list fields read and written by field offset) under another name.
public abstract class ListFieldAccess {
    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeInto(Object message, Object other, long offset);

    public abstract java.util.List newList(long offset, Object message);
}
