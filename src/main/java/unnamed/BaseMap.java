package unnamed;

// kotlin.collections.AbstractMap under another name.
public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
