package unnamed;

// kotlin.jvm.internal.ReflectionFactory under another name.
public class ReflectionBackend extends kotlin.jvm.internal.ReflectionFactory {
}
