package unnamed;

// kotlin.jvm.internal.markers.KMappedMarker (a read-only Kotlin collection) under another name.
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
