/*
 * Buffers bytes in a SegmentBuffer and passes them on to an underlying DataSink. Each write method
 * appends to the buffer and then calls emitCompleteSegments. That method forwards everything
 * except a partly filled tail segment that this buffer owns. emit forwards all buffered bytes.
 * flush does the same and then flushes the sink. close pushes any remainder, closes the sink and
 * sets closed. After that, the write, emit and flush methods only report "closed" through Logger.
 */
package unnamed;

import okio.Segment;
import java.nio.ByteBuffer;
import okio.Source;

public final class RealBufferedSink
implements BufferingSink {
    public final DataSink sink;
    public final SegmentBuffer buffer = new SegmentBuffer();
    /**
     * Set by close even when writing the remainder or closing the sink failed.
     */
    public boolean closed;

    public RealBufferedSink(DataSink dataSink) {
        // The getClass call rejects a null sink at construction with a NullPointerException.
        dataSink.getClass();
        this.sink = dataSink;
    }

    @Override
    public SegmentBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public void close() {
        try {
            DataSink dataSink = this.sink;
            // A repeated close returns at once, so the remainder is written and the sink closed at
            // most once.
            if (this.closed) return;
            Throwable throwable = null;
            try {
                SegmentBuffer result = this.buffer;
                long l = result.size;
                // A failed write is remembered rather than thrown, so the sink below is still
                // closed.
                if (l > 0L) {
                    dataSink.write(result, l);
                }
            }
            catch (Throwable writeError) {
                throwable = writeError;
            }
            try {
                dataSink.close();
            }
            catch (Throwable closeError) {
                // When both steps fail, the write error is rethrown and the close error is
                // dropped.
                if (throwable == null) {
                    throwable = closeError;
                }
            }
            // The flag is set before rethrowing, so a failed close is not attempted again.
            this.closed = true;
            if (throwable != null) throw throwable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public BufferingSink emit() {
        if (this.closed) {
            // On a closed sink it reports through Logger and returns null instead of this.
            Logger.illegalState("closed");
            return null;
        }
        SegmentBuffer bytes = this.buffer;
        long l = bytes.size;
        // Unlike emitCompleteSegments, this forwards a partial tail too, but it does not flush the
        // sink.
        if (l > 0L) {
            this.sink.write(bytes, l);
        }
        return this;
    }

    @Override
    public BufferingSink emitCompleteSegments() {
        if (this.closed) {
            Logger.illegalState("closed");
            return null;
        }
        SegmentBuffer bytes = this.buffer;
        long l = bytes.size;
        // Example: with 20000 bytes buffered and an owned tail with pos 0 and limit 3616, 3616
        // bytes are held back and 16384 are written.
        if (l != 0L) {
            Segment head = bytes.head;
            head.getClass();
            // The segments form a circular list, so head.prev is the tail.
            Segment tail = head.prev;
            tail.getClass();
            int limit = tail.limit;
            // a partly filled tail segment that is still writable is held back
            if (limit < 8192 && tail.owner) {
                // Only the tail's unread span, pos to limit, is subtracted. A full tail (limit
                // 8192) or one this buffer does not own is forwarded as well.
                l -= (long) (limit - tail.pos);
            }
        }
        if (l > 0L) {
            this.sink.write(bytes, l);
        }
        return this;
    }

    @Override
    public void flush() throws java.io.IOException {
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return;
        }
        SegmentBuffer bytes = this.buffer;
        long l = bytes.size;
        DataSink dataSink = this.sink;
        if (l > 0L) {
            dataSink.write(bytes, l);
        }
        // The sink is flushed even when nothing was buffered.
        dataSink.flush();
    }

    @Override
    public boolean isOpen() {
        // True until close has run.
        return this.closed ^ true;
    }

    @Override
    public void write(SegmentBuffer source, long l) {
        source.getClass();
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return;
        }
        // Moves l bytes out of the source buffer into this one, then forwards whole segments.
        this.buffer.write(source, l);
        this.emitCompleteSegments();
    }

    @Override
    public BufferingSink writeHexLong(long l) {
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return null;
        }
        this.buffer.appendHexLong(l);
        this.emitCompleteSegments();
        return this;
    }

    @Override
    public BufferingSink writeInt(int n) {
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return null;
        }
        this.buffer.appendInt(n);
        this.emitCompleteSegments();
        return this;
    }

    @Override
    public BufferingSink writeByte(int n) {
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return null;
        }
        this.buffer.appendByte(n);
        this.emitCompleteSegments();
        return this;
    }

    @Override
    public BufferingSink writeByteString(ByteSequence byteString) {
        byteString.getClass();
        boolean bl = this.closed;
        if (!bl) {
            this.buffer.appendByteString(byteString);
            this.emitCompleteSegments();
            return this;
        }
        Logger.illegalState("closed");
        return null;
    }

    @Override
    public BufferingSink writeBytesRange(int n, int n2, byte[] bytes) {
        bytes.getClass();
        boolean bl = this.closed;
        if (!bl) {
            // n is the offset and n2 the byte count, the same order write(byte[]) uses with offset
            // 0 and the full length.
            this.buffer.write(bytes, n, n2);
            this.emitCompleteSegments();
            return this;
        }
        Logger.illegalState("closed");
        return null;
    }

    @Override
    public okio.Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public BufferingSink write(byte[] bytes) {
        bytes.getClass();
        boolean bl = this.closed;
        if (!bl) {
            int n = bytes.length;
            this.buffer.write(bytes, 0, n);
            this.emitCompleteSegments();
            return this;
        }
        Logger.illegalState("closed");
        return null;
    }

    @Override
    public int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return 0;
        }
        // Returns how many bytes the buffer took from the ByteBuffer.
        int n = this.buffer.write(byteBuffer);
        this.emitCompleteSegments();
        return n;
    }

    @Override
    public long writeAllFrom(Source source) {
        long l = 0L;
        while (true) {
            // Reads up to 8192 bytes per pass until the source returns -1, forwarding whole
            // segments after each read. Reads of 8192 and 100 followed by -1 return 8292. The
            // source must be a ReadableSource, or the cast throws.
            long read = ((ReadableSource) source).read(this.buffer, 8192L);
            if (read == -1L) {
                return l;
            }
            l += read;
            this.emitCompleteSegments();
        }
    }

    @Override
    public BufferingSink writeDecimalLong(long l) {
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return null;
        }
        this.buffer.appendDecimalLong(l);
        this.emitCompleteSegments();
        return this;
    }

    @Override
    public BufferingSink writeShort(int n) {
        boolean bl = this.closed;
        if (bl) {
            Logger.illegalState("closed");
            return null;
        }
        this.buffer.appendShort(n);
        this.emitCompleteSegments();
        return this;
    }

    @Override
    public BufferingSink writeUtf8(String string) {
        string.getClass();
        boolean bl = this.closed;
        if (!bl) {
            this.buffer.appendUtf8(string);
            this.emitCompleteSegments();
            return this;
        }
        Logger.illegalState("closed");
        return null;
    }

    /**
     * Lets close rethrow a checked error from the sink without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
