package unnamed;

// kotlin.ResultKt.throwOnFailure under another name.
public final class KotlinResults {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
