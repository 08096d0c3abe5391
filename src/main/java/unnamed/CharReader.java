package unnamed;

// The reader ForwardingAdapter.readChars fills a char array from: source gives up to
// length chars at offset and answers how many it gave (-1 at the end).
public class CharReader {
    public Source source;

    public interface Source {
        int read(char[] chars, int offset, int length);
    }
}
