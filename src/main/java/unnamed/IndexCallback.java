package unnamed;

// kotlin.jvm.functions.Function1 taking an index, under another name.
public interface IndexCallback extends kotlin.jvm.functions.Function1 {
}
