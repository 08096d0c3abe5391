package unnamed;

// kotlin.jvm.internal.ReflectionFactory (reflection without kotlin-reflect) under another name.
public class ReflectionBackend extends kotlin.jvm.internal.ReflectionFactory {
}
