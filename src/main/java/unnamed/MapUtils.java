/*
 * Helpers that build maps from CategoryEntry name/icon pairs and read values with a missing-key
 * check. The builders share mapCapacity for presizing. They return EmptyMap.EMPTY for no entries,
 * an immutable Collections.singletonMap for one, and an insertion-ordered LinkedHashMap for more;
 * mapOf is the exception and returns a LinkedHashMap even for a single entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends AtomicReferenceUpdater {
    public static Object getValue(final Map map, final Object o) {
        map.getClass();
        // A MapWithDefault gives its default only when the key is absent; a present key mapped to
        // null still returns null below.
        if (map instanceof MapWithDefault && !map.containsKey(o)) {
            return ((MapWithDefault)map).getDefaultValue();
        }
        final Object value;
        // containsKey is consulted only when get returns null, which tells a stored null apart
        // from a missing key.
        if ((value = map.get(o)) == null && !map.containsKey(o)) {
            throw new NoSuchElementException("Key " + o + " is missing in the map.");
        }
        return value;
    }

    // initial capacity that holds n entries at the default load factor
    public static final int mapCapacity(final int n) {
        // Negative n is returned unchanged and n below 3 gives n + 1. Up to 2^30 the result is n /
        // 0.75 + 1, so n = 10 gives 14; anything larger gives Integer.MAX_VALUE.
        return (n >= 0) ? ((n < 3) ? (n + 1) : ((n < 1073741824) ? ((int)(n / 0.75f + 1.0f)) : Integer.MAX_VALUE)) : n;
    }

    public static final Map mapOf(final CategoryEntry... array) {
        if (array.length > 0) {
            final Map map = new LinkedHashMap(mapCapacity(array.length));
            // Entries are put in array order. A later entry with a repeated name replaces the
            // earlier value, while the key keeps its first position.
            putAllPairs(map, array);
            return map;
        }
        return EmptyMap.EMPTY;
    }

    public static final void putAll(final Map map, final Iterable iterable) {
        map.getClass();
        iterable.getClass();
        for (final CategoryEntry categoryEntry : (Iterable<CategoryEntry>) iterable) {
            map.put(categoryEntry.name, categoryEntry.icon);
        }
    }

    public static final void putAllPairs(final Map map, final CategoryEntry[] array) {
        map.getClass();
        array.getClass();
        for (final CategoryEntry categoryEntry : array) {
            map.put(categoryEntry.name, categoryEntry.icon);
        }
    }

    public static final Map toMap(final Iterable iterable) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            final Collection collection = (Collection)iterable;
            final int size = collection.size();
            if (size == 0) {
                return EmptyMap.EMPTY;
            }
            // The size is taken from the collection before copying, so duplicate names among
            // several entries can still yield a LinkedHashMap with a single entry.
            if (size != 1) {
                final Map map = new LinkedHashMap(mapCapacity(collection.size()));
                putAll(map, (Iterable)iterable);
                return map;
            }
            CategoryEntry pair;
            // A List is indexed directly; any other collection takes its first element from an
            // iterator.
            if (iterable instanceof List) {
                pair = (CategoryEntry) ((List)iterable).get(0);
            }
            else {
                pair = (CategoryEntry) collection.iterator().next();
            }
            pair.getClass();
            final Map singletonMap = Collections.singletonMap(pair.name, pair.icon);
            singletonMap.getClass();
            return singletonMap;
        }
        else {
            // With no known size, the pairs are collected first and the result shape is chosen
            // from the size of the resulting map.
            final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap();
            putAll(linkedHashMap, (Iterable)iterable);
            switch (linkedHashMap.size()) {
                case 0: {
                    return EmptyMap.EMPTY;
                }
                case 1: {
                    final Map.Entry<Object, Object> entry = linkedHashMap.entrySet().iterator().next();
                    final Map singletonMap2 = Collections.singletonMap(entry.getKey(), entry.getValue());
                    singletonMap2.getClass();
                    return singletonMap2;
                }
                default: {
                    return linkedHashMap;
                }
            }
        }
    }

    public static final Map copyToMap(final Map map) {
        map.getClass();
        switch (map.size()) {
            case 0: {
                return EmptyMap.EMPTY;
            }
            case 1: {
                final Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                final Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
                singletonMap.getClass();
                return singletonMap;
            }
            default: {
                // The copy is a new LinkedHashMap in the source's iteration order, so later
                // changes to the source do not reach it.
                return new LinkedHashMap(map);
            }
        }
    }

    public static final Map mapOfPairs(final CategoryEntry[] array) {
        array.getClass();
        switch (array.length) {
            case 0: {
                return EmptyMap.EMPTY;
            }
            case 1: {
                // Unlike mapOf, a single pair here yields an immutable singleton map.
                final Map singletonMap = Collections.singletonMap(array[0].name, array[0].icon);
                singletonMap.getClass();
                return singletonMap;
            }
            default: {
                final Map map = new LinkedHashMap(mapCapacity(array.length));
                putAllPairs(map, array);
                return map;
            }
        }
    }
}
