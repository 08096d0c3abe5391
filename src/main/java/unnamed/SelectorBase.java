/*
 * One class stands in for several unrelated small types, told apart only by the kind passed to the
 * constructor; nothing in this class reads kind. The base select always reports no results and
 * release does nothing, so subclasses supply the real behaviour.
 */
package unnamed;

// A base class of several libraries' small classes, told apart by kind. For
// XmlBeans it is impl.store.Path.PathEngine, the engine of a cursor selection (next and release).
public class SelectorBase {
    public int kind;

    public SelectorBase(int kind) {
        this.kind = kind;
    }

    /** PathEngine.next: adds the next results to the cursor's selection; false once there are none. */
    public boolean select(XmlCursor cursor) {
        // The base selects nothing, so a caller that loops while select returns true stops at
        // once.
        return false;
    }

    /** PathEngine.release. */
    public void release() {
    }

    /** log4j PropertiesUtil.Environment: its property sources (a ConcurrentSkipListSet). */
    public Object selectors;
    /** log4j PropertiesUtil.Environment: values by property name (a ConcurrentHashMap). */
    public Object resolved;
    /** log4j PropertiesUtil.Environment: values by the name's token list (a ConcurrentHashMap). */
    public Object fallback;
}
