/*
 * After clear, toString gives the four-letter string "null" rather than throwing, since
 * String.valueOf accepts null.
 */
package unnamed;

// log4j's ReusableSimpleMessage (a reusable message holding one text) under another name.
public final class TypeLocal implements LogMessage, ClearableMessage {
    public CharSequence text;

    @Override
    public void clear() {
        this.text = null;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
