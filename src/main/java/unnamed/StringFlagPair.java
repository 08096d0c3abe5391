/*
 * Holds a name and a boolean flag, both fixed in the constructor.
 */
package unnamed;

public final class StringFlagPair {
    public final boolean flag;
    public final String name;

    public StringFlagPair(String name, boolean flag) {
        this.flag = flag;
        this.name = name;
    }
}
