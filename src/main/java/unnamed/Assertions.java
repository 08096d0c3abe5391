package unnamed;

import java.util.NoSuchElementException;

// Stand-in for an outlined throw: an iterator's next() after its last element.
public final class Assertions {
    public static void fail() {
        throw new NoSuchElementException();
    }
}
