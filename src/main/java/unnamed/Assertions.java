package unnamed;

import java.util.NoSuchElementException;

// A shared throw helper: an iterator's next() after its last element.
public final class Assertions {
    public static void fail() {
        throw new NoSuchElementException();
    }
}
