/*
 * Array-backed list; only the first size slots count as elements.
 */
package unnamed;

// The math-expression evaluator's growable node list: the first size elements are in use.
public class NodeList {
    public Object[] elements = new Object[4];
    public int size;

    public Object get(int index) {
        // Checks against size, not elements.length: with size 2 and four slots, get(3) throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }
}
