package unnamed;

// Kotlin/R8 string concatenation of two parts under another name.
public final class Texts {
    public static String concat(String first, String second) {
        return first + second;
    }

    private Texts() {
    }
}
