package unnamed;

// commons-collections4 ListValuedMap (a MultiValuedMap keeping each key's values in a List) under
// another name.
public interface KeyedValues extends MultiMapping {
}
