/*
 * Plain holder: value starts null, count starts at the constructor's argument.
 */
package unnamed;

// XmlBeans impl.common.Mutex (GlobalLock's owner thread and hold count) under another name.
public final class MutableSlot {
    public Object value;
    public int count;

    public MutableSlot(int count) {
        this.count = count;
    }
}
