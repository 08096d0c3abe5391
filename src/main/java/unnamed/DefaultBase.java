/*
 * Final subclass of KeyBase that adds no members.
 */
package unnamed;

public final class DefaultBase extends KeyBase {
}
