/*
 * Single-method interface mapping one string to another.
 */
package unnamed;

public interface StringTransform {
    String apply (String value);
}
