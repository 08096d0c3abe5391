/*
 * Buffered byte sink interface backed by a SegmentBuffer. Most write methods return the sink, so
 * calls can be chained; writeAllFrom instead returns a count.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;
import okio.Source;

// okio.BufferedSink under another name.
public interface BufferingSink extends DataSink, WritableByteChannel {
    @Override
    default void write(okio.Buffer source, long byteCount) {
        // Moves byteCount bytes out of the okio source, which removes them there, into a new
        // SegmentBuffer. It then calls sync on that buffer and hands it to the SegmentBuffer
        // overload of write.
        SegmentBuffer buffer = new SegmentBuffer();
        buffer.buffer.write(source, byteCount);
        buffer.sync();
        write(buffer, byteCount);
    }

    SegmentBuffer getBuffer();

    BufferingSink emit();

    BufferingSink emitCompleteSegments();

    BufferingSink writeHexLong(long value);

    BufferingSink writeInt(int value);

    BufferingSink writeByte(int value);

    BufferingSink writeByteString(ByteSequence byteString);

    BufferingSink writeBytesRange(int offset, int byteCount, byte[] source);

    BufferingSink write(byte[] source);

    long writeAllFrom(Source source);

    BufferingSink writeDecimalLong(long value);

    BufferingSink writeShort(int value);

    BufferingSink writeUtf8(String text);
}
