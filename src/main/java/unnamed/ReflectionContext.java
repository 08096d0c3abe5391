package unnamed;

// kotlin.jvm.internal.DefaultConstructorMarker under another name: the unused last argument of a
// synthetic constructor.
public final class ReflectionContext {
}
