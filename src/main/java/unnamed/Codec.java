/*
 * String-to-String contract with one method for each direction of conversion.
 */
package unnamed;

// The two-way String codec StringFormatter implements.
public interface Codec {
    String format(String s);

    String parse(String s);
}
