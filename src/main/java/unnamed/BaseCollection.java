package unnamed;

// kotlin.collections.AbstractCollection under another name.
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
