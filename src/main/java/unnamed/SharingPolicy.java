package unnamed;

// kotlinx.coroutines.flow.SharingStarted as a marker: the objects under this name (Eagerly, Lazily)
// are told apart by their toString.
public interface SharingPolicy {
}
