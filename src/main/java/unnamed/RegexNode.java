/*
 * Leaf nodes keep the defaults: no children, and null for any index. Nodes with children override
 * getChildCount and getInner, and every kind must render itself through toRegexString.
 */
package unnamed;

// XmlBeans impl.regex.Token (a node of a parsed regular expression; package-private there) under
// another name: type is its kind, getInner(i) its i-th child and toRegexString its source form.
public abstract class RegexNode {
    public final int type;

    public RegexNode(int type) {
        this.type = type;
    }

    public int getChildCount() {
        return 0;
    }

    public RegexNode getInner(int index) {
        return null;
    }

    public abstract String toRegexString(int options);
}
