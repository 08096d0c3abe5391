package unnamed;

// kotlin.jvm.internal.markers.KMappedMarker (a read-only Kotlin iterator) under another name.
public interface Rewindable extends kotlin.jvm.internal.markers.KMappedMarker {
}
