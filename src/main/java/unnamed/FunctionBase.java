package unnamed;

// kotlin.Function (the base of Kotlin function types) under another name.
public interface FunctionBase extends kotlin.Function {
}
