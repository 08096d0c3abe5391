package unnamed;

// commons-collections4 MultiValuedMap (a map holding several values per key) under another name.
public interface MultiMapping {
}
