/*
 * Builds and edits text held as a flat char[], a String or a RopeNode tree, each addressed by a
 * start offset and a length. Editing methods return the new holder and leave its range in the
 * offset and length fields, so callers must read those fields right after each call, before the
 * next one. Results of up to 64 chars are copied into chunks carved from a shared buffer by
 * reserve. Longer results become RopeNode joins, which flatten copies back into buffer space. The
 * static copy, conversion and whitespace helpers accept any of the three holder kinds.
 */
package unnamed;

public final class TextBuilder
{
    /**
     * Per-thread value, created lazily by ThreadLocal.withInitial on the first get in each thread.
     */
    public static final ThreadLocal THREAD_BUFFER;
    /**
     * Smallest chunk that reserve allocates.
     */
    public final int capacity;
    /**
     * Current chunk; null until the first reserve and again once a chunk is fully used.
     */
    public char[] buffer;
    /**
     * Output field: the length of the range produced by the last call.
     */
    public int length;
    /**
     * Output field: the start of that range inside the returned holder.
     */
    public int offset;
    /**
     * Reused cursor for walking rope text; isBlank and trimTrailing clear its references after
     * use.
     */
    public final CharCursor reader;
    /**
     * Next free index in buffer.
     */
    public int start;
    
    static {
        THREAD_BUFFER = ThreadLocal.withInitial(new ThreadBufferSupplier(1));
    }
    
    public TextBuilder(final int capacity) {
        this.reader = new CharCursor();
        this.capacity = capacity;
    }
    
    /**
     * Copies n3 chars of o, starting at n2, into dest at n. A rope is split by its left length: a
     * start at or past it goes wholly to the right child, shifted by rightOffset. Otherwise the
     * copy takes up to the rest of the left child, then any remainder from the start of the right
     * child. For example, with leftLength 5, n2 3 and n3 4, it takes 2 chars from left at
     * leftOffset+3 and 2 from right at rightOffset.
     */
    public static void copyInto(final char[] dest, final int n, final Object o, final int n2, final int n3) {
        // A zero count returns before any cast, so o is never inspected in that case.
        if (n3 == 0) {
            return;
        }
        if (o instanceof char[]) {
            System.arraycopy((char[])o, n2, dest, n, n3);
            return;
        }
        if (o instanceof String) {
            ((String)o).getChars(n2, n2 + n3, dest, n);
            return;
        }
        final RopeNode ropeNode = (RopeNode)o;
        final int rightOffset = ropeNode.rightOffset;
        final Object right = ropeNode.right;
        final int leftLength = ropeNode.leftLength;
        if (n2 >= leftLength) {
            copyInto(dest, n, right, rightOffset + n2 - leftLength, n3);
        }
        else {
            final int min = Math.min(leftLength - n2, n3);
            copyInto(dest, n, ropeNode.left, ropeNode.leftOffset + n2, min);
            if (n3 > min) {
                copyInto(dest, n + min, right, rightOffset, n3 - min);
            }
        }
    }
    
    /**
     * Returns n2 chars of o from n as a String; a String whose whole length is asked for is
     * returned itself.
     */
    public static String toText(final Object o, final int n, final int n2) {
        if (n2 == 0) {
            return "";
        }
        if (o instanceof char[]) {
            return new String((char[])o, n, n2);
        }
        if (o instanceof String) {
            final String s = (String)o;
            if (n != 0 || n2 != s.length()) {
                return s.substring(n, n2 + n);
            }
            return s;
        }
        else {
            final StringBuffer sb = new StringBuffer();
            RopeNode.appendRange((RopeNode)o, sb, n, n2);
            return sb.toString();
        }
    }
    
    /**
     * Uses the same dispatch as toText but appends into sb instead of building a String.
     */
    public static void appendTo(final StringBuffer sb, final Object o, final int n, final int n2) {
        if (n2 == 0) {
            return;
        }
        if (o instanceof char[]) {
            sb.append((char[])o, n, n2);
            return;
        }
        if (o instanceof String) {
            final String s = (String)o;
            if (n != 0 || n2 != s.length()) {
                sb.append(s, n, n2 + n);
            }
            else {
                sb.append(s);
            }
            return;
        }
        RopeNode.appendRange((RopeNode)o, sb, n, n2);
    }
    
    /**
     * Only tab, LF, CR and space count; other Unicode spaces do not.
     */
    public static boolean isWhitespace(final char c) {
        return c == '\t' || c == '\n' || c == '\r' || c == ' ';
    }
    
    // Hands out up to n chars of the shared buffer; offset and length describe the granted range.
    public final char[] reserve(final int n) {
        // The first chunk is at least n long, so the first grant is never short.
        if (this.buffer == null) {
            this.buffer = new char[Math.max(n, this.capacity)];
            this.start = 0;
        }
        final int start = this.start;
        this.offset = start;
        final char[] buffer = this.buffer;
        // Grants only what is left in the chunk, which may be fewer than n, so callers must check
        // length. For example, with a 100-char chunk, start 90 and n 20, the result is offset 90
        // and length 10.
        final int length = Math.min(buffer.length - start, n);
        this.length = length;
        final int n2 = start + length;
        this.start = n2;
        final char[] buffer2 = this.buffer;
        // A full chunk is dropped so that the next call allocates a fresh one; this caller still
        // gets the old array.
        if (n2 == buffer2.length) {
            this.buffer = null;
            this.start = 0;
        }
        return buffer2;
    }
    
    // Inserts o2 into o at position n; short results are copied, longer ones become rope nodes.
    public final Object concat(final int n, final Object o, final int n2, int length, final Object o2, final int offset, final int n3) {
        // When nothing is inserted, o comes back with its range unchanged.
        if (n3 == 0) {
            this.length = length;
            this.offset = n2;
            return o;
        }
        // When the base is empty, the inserted text itself is the result.
        if (length == 0) {
            this.length = n3;
            this.offset = offset;
            return o2;
        }
        final int length2 = this.length = length + n3;
        if (length2 <= 64) {
            final char[] buffer = this.buffer;
            // Copies only if the whole total fits, since reserve may grant less; a null buffer
            // always fits because it is sized to the request. For example, inserting 4 chars into
            // 11 at position 6 copies 6, then 4, then 5 chars, for length 15.
            if (buffer == null || buffer.length - this.start >= length2) {
                final char[] reserve = this.reserve(length2);
                copyInto(reserve, this.offset, o, n2, n);
                copyInto(reserve, this.offset + n, o2, offset, n3);
                copyInto(reserve, this.offset + n + n3, o, n2 + n, length - n);
                return reserve;
            }
        }
        // Rope results are addressed from 0.
        this.offset = 0;
        Object o3;
        if (n == 0) {
            o3 = new RopeNode(o2, offset, n3, o, n2);
        }
        else if (n == length) {
            o3 = new RopeNode(o, n2, length, o2, offset);
        }
        else {
            // A middle insert nests two nodes: the inner one joins the head of o with o2 (n + n3
            // chars), and the outer one adds o's tail starting at n2 + n.
            o3 = new RopeNode(new RopeNode(o, n2, n, o2, offset), 0, n + n3, o, n2 + n);
        }
        final RopeNode ropeNode = (RopeNode)o3;
        // A node whose length field exceeds 64 is copied flat by flatten, which sets offset and
        // length itself.
        if (ropeNode.length > 64) {
            return this.flatten(ropeNode, 0, length2);
        }
        return o3;
    }
    
    /**
     * True when every char in the range is tab, LF, CR or space; an empty or negative-length range
     * counts as blank.
     */
    public final boolean isBlank(final Object o, int n, int n2) {
        boolean blank = true;
        if (n2 > 0) {
            if (o instanceof char[]) {
                final char[] array = (char[])o;
                while (n2 > 0) {
                    if (!isWhitespace(array[n])) {
                        return false;
                    }
                    ++n;
                    --n2;
                }
                return true;
            }
            if (o instanceof String) {
                final String s = (String)o;
                while (n2 > 0) {
                    if (!isWhitespace(s.charAt(n))) {
                        return false;
                    }
                    ++n;
                    --n2;
                }
                return true;
            }
            final CharCursor reader = this.reader;
            // Rope text is read through the cursor one char at a time, from chars when present and
            // otherwise from string.
            reader.init(o, n, n2, 0);
            while (reader.position < reader.limit) {
                final int n4 = reader.offset + reader.position - reader.base;
                final char[] chars = reader.chars;
                char c;
                if (chars == null) {
                    c = reader.string.charAt(n4);
                }
                else {
                    c = chars[n4];
                }
                reader.seek(reader.position + 1);
                if (!isWhitespace(c)) {
                    blank = false;
                    break;
                }
            }
            // Drops the cursor's references so the shared reader keeps no link to the scanned
            // text.
            reader.source = null;
            reader.string = null;
            reader.chars = null;
            return blank;
        }
        return true;
    }
    
    // Removes n chars at position offset from o.
    public final Object slice(final int offset, final Object o, final int n, final int n2, final int n3) {
        // The result length is n3 minus the n removed chars; removing all of them returns null.
        this.length = n3 - n;
        if (n3 - n == 0) {
            this.offset = 0;
            return null;
        }
        // Removing a prefix or a suffix needs no copy: the same holder comes back with a moved
        // start or a shorter length.
        if (offset == 0) {
            this.offset = n2 + n;
            return o;
        }
        if (offset + n == n3) {
            this.offset = n2;
            return o;
        }
        final int length = this.length;
        if (length <= 64) {
            final char[] buffer = this.buffer;
            // A middle removal copies head and tail when the whole result fits in buffer space.
            // For example, with n3 10, offset 3 and n 2, it copies 3 chars from n2, then 5 from n2
            // + 5, for length 8.
            if (buffer == null || buffer.length - this.start >= length) {
                final char[] reserve = this.reserve(length);
                copyInto(reserve, this.offset, o, n2, offset);
                copyInto(reserve, this.offset + offset, o, n2 + offset + n, n3 - offset - n);
                return reserve;
            }
        }
        // Otherwise a node joins the head and the tail of the same holder.
        final RopeNode ropeNode = new RopeNode(o, n2, offset, o, n2 + offset + n);
        if (ropeNode.length > 64) {
            return this.flatten(ropeNode, 0, length);
        }
        this.offset = 0;
        return ropeNode;
    }
    
    // Copies length chars of o from n into buffer space and appends them to o2.
    public final Object append(final int n, final int length, final int n2, final Object o, final Object o2, final int n3) {
        // o2's range, starting at n2 and n3 long, is the text being appended to; n3 zero means
        // there is none.
        Object o3 = o2;
        final char[] reserve = this.reserve(length);
        int offset = this.offset;
        // reserve may grant fewer than length chars; the rest is handled further down.
        final int copied = this.length;
        copyInto(reserve, offset, o, n, copied);
        int n4 = copied + n3;
        int offset2 = 0;
        // With no existing text, the new chunk is the result.
        if (n3 == 0) {
            o3 = reserve;
        }
        else if (o2 != reserve || n2 + n3 != offset) {
            // A rope whose right child is this chunk, and whose range ends exactly at offset,
            // grows in place without a new node; the final else does the same when o2 is this
            // chunk itself.
            if (o2 instanceof RopeNode && ((RopeNode)o2).right == reserve && n2 + n3 - ((RopeNode)o2).leftLength + ((RopeNode)o2).rightOffset == offset) {
                offset = n2;
            }
            else {
                // Otherwise a node joins o2 with the new chars.
                final RopeNode ropeNode = new RopeNode(o2, n2, n3, reserve, offset);
                o3 = ropeNode;
                if (ropeNode.length > 64) {
                    o3 = this.flatten(o3, 0, n4);
                }
                offset = 0;
            }
        }
        else {
            offset = n2;
        }
        final int remaining = length - copied;
        // Chars that did not fit go into a fresh chunk and are joined on with another node
        // addressed from 0.
        if (remaining > 0) {
            final char[] reserve2 = this.reserve(remaining);
            final int offset3 = this.offset;
            copyInto(reserve2, offset3, o, length - remaining + n, remaining);
            final RopeNode ropeNode = new RopeNode(o3, offset, n4, reserve2, offset3);
            n4 += remaining;
            o3 = ropeNode.length > 64 ? this.flatten(ropeNode, 0, n4) : ropeNode;
        }
        else {
            offset2 = offset;
        }
        this.offset = offset2;
        this.length = n4;
        return o3;
    }
    
    /**
     * Copies n2 chars of o from n into buffer space by appending them to nothing.
     */
    public final Object flatten(final Object o, final int n, final int n2) {
        return this.append(n, n2, 0, o, null, 0);
    }
    
    /**
     * Drops trailing tab, LF, CR and space by walking back from the end of the range; for example,
     * a 4-char range ending in two spaces keeps length 2. An all-blank or empty range gives null
     * with offset and length 0.
     */
    public final Object trimTrailing(final Object o, final int n, int n2) {
        if (n2 > 0) {
            final CharCursor reader = this.reader;
            reader.init(o, n, n2, n2);
            while (reader.position > 0) {
                reader.seek(reader.position - 1);
                final int n4 = reader.offset + reader.position - reader.base;
                final char[] chars = reader.chars;
                char c;
                if (chars == null) {
                    c = reader.string.charAt(n4);
                }
                else {
                    c = chars[n4];
                }
                if (!isWhitespace(c)) {
                    break;
                }
                --n2;
            }
            reader.source = null;
            reader.string = null;
            reader.chars = null;
        }
        if (n2 == 0) {
            this.offset = 0;
            this.length = 0;
            return null;
        }
        this.offset = n;
        this.length = n2;
        return o;
    }
}
