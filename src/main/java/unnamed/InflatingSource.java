/*
 * Decompresses bytes from a buffered source into a sink buffer with java.util.zip.Inflater,
 * writing directly into the sink's writable segment. inflate does one step: when the inflater
 * needs input it is given the whole head segment of the source buffer, output is limited to the
 * free space of one 8192-byte segment, and afterwards exactly the bytes the inflater consumed are
 * skipped from the source. read repeats that step until there is output, the stream finishes or
 * needs a dictionary (returning -1), or the source is exhausted first (EOFException).
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import okio.Timeout;

public final class InflatingSource implements Source {
    public final RealBufferedSource source;
    public final Inflater inflater;
    // Bytes handed to the inflater that it has not consumed yet
    public int heldBytes;
    public boolean closed;

    public InflatingSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long inflate(SourceBuffer sink, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        if (byteCount < 0) {
            Logger.illegalArgument("byteCount < 0: " + byteCount);
            return 0L;
        }
        if (this.closed) {
            Logger.illegalState("closed");
            return 0L;
        }
        if (byteCount == 0) {
            return 0L;
        }
        try {
            SourceSegment segment = sink.writableSegment(1);
            // Output never crosses the current segment: with limit 8000 and byteCount 1000, toRead
            // is min(1000, 192) = 192.
            int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
            boolean needsInput = inflater.needsInput();
            RealBufferedSource source = this.source;
            if (needsInput && !source.exhausted()) {
                SourceSegment head = source.buffer.head;
                Objects.requireNonNull(head);
                int limit = head.limit;
                int pos = head.pos;
                int count = limit - pos;
                // Remembers how much was handed to the inflater so the consumed amount can be
                // worked out after inflating.
                this.heldBytes = count;
                inflater.setInput(head.data, pos, count);
            }
            int inflate = inflater.inflate(segment.data, segment.limit, toRead);
            int held = this.heldBytes;
            if (held != 0) {
                // With 500 bytes held and 120 still unread by the inflater, 380 are skipped from
                // the source and heldBytes drops to 120; since the inflater then does not need
                // input, those 120 are not fed a second time.
                int consumed = held - inflater.getRemaining();
                this.heldBytes -= consumed;
                source.skip(consumed);
            }
            if (inflate > 0) {
                segment.limit += inflate;
                long size = sink.size;
                sink.size = size + inflate;
                return inflate;
            }
            // When nothing was produced and the segment is still empty, it is unlinked from the
            // sink and recycled so the sink keeps no empty segment.
            if (segment.pos == segment.limit) {
                sink.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) {
        try {
            do {
                long inflate = inflate(sink, byteCount);
                if (inflate > 0) {
                    return inflate;
                }
                Inflater inflater = this.inflater;
                // A finished stream or one waiting for a preset dictionary ends the read with -1
                // instead of pulling more input.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable thrown) {
            // Checked exceptions pass through without being declared
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
