package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterates over the lines of a string split at "\n", "\r" and "\r\n", without the line breaks. */
public final class LineSplitIterator implements Iterator, KMappedMarker
{
    public final String text;
    public int state; // 0 = not computed yet, 1 = next line ready, 2 = end

    // start of the next line, and end of the line found by hasNext()
    public int position;
    public int lineEnd;
    // length of the line break after the found line, or -1 when the text ends there
    public int lineBreakState;

    public LineSplitIterator(String text)
    {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int breakLength = 2;
        if (this.lineBreakState < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int index = this.position;
        int length = text.length();
        while (true) {
            if (index >= length) {
                breakLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int next;
            if (ch != '\r' || (next = index + 1) >= text.length() || text.charAt(next) != '\n') {
                breakLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.lineBreakState = breakLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            this.position = end + this.lineBreakState;
            return this.text.subSequence(start, end).toString();
        } else {
            Logger.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
