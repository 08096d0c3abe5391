/*
 * Turns the XML held by a document store into a byte stream. The constructor picks a charset. A
 * CharSaver produces characters from the cursor, and an OutputStreamWriter encodes them into a
 * PipeOutputStream that reads are served from. fillBuffer moves encoder output into the pipe in
 * chunks of up to 2048 chars. available and both read methods enter the store's session around
 * each access, holding the store's monitor unless noSync is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;
import org.apache.xmlbeans.XmlDocumentProperties;

public final class EncodingInputStream extends InputStream {
    public final XmlDocumentStore session;
    public final PipeOutputStream pipe;
    public final CharSaver encoder;
    public final OutputStreamWriter writer;
    /**
     * Set only by close; the read methods check it, available does not.
     */
    public boolean closed;
    // The pipe's read side as StreamReader reads it (see RingBuffer); this class leaves it unset.
    public RingBuffer ring;

    public EncodingInputStream(StoreCursor cursor, SaveOptions opts) {
        this.session = cursor.store;
        this.closed = false;
        this.pipe = new PipeOutputStream(this);
        String encoding = null;
        // The encoding the document declares is the first candidate. A name found in JAVA_NAMES is
        // mapped; a name the JVM does not support is dropped.
        DocumentInfo root = XmlDocumentStore.findDocumentInfo(cursor, false);
        if (root != null && root.properties.get(XmlDocumentProperties.ENCODING) != null) {
            encoding = (String)root.properties.get(XmlDocumentProperties.ENCODING);
            // Upper-casing with Locale.ROOT keeps the lookup the same under any default locale.
            String s = (String) CharsetNames.JAVA_NAMES.get(encoding.toUpperCase(Locale.ROOT));
            if (s != null) {
                encoding = s;
            } else if (!Charset.isSupported(encoding)) {
                encoding = null;
            }
        }

        // The CHARACTER_ENCODING option overrides the document's encoding, even when the option
        // names an unsupported charset; that is only checked further down.
        String encodingOption = (String)opts.options.get(SaveOption.CHARACTER_ENCODING);
        if (encodingOption != null) {
            encoding = encodingOption;
        }

        if (encoding != null) {
            String t = CharsetNames.canonicalName(encoding);
            if (t != null) {
                encoding = t;
            }
        }

        if (encoding == null) {
            // No declared encoding and no option leaves canonicalName("UTF8") as the default.
            encoding = CharsetNames.canonicalName("UTF8");
        }

        // The writer needs a Java charset name: either the JAVA_NAMES mapping or a name the JVM
        // accepts directly. CharSaver still receives the unmapped name. A name passing neither
        // check leaves canonicalEncoding null and goes to Logger.illegalArgument.
        String canonicalEncoding = null;
        if (encoding != null) {
            String s = (String)CharsetNames.JAVA_NAMES.get(encoding.toUpperCase(Locale.ROOT));
            if (s != null) {
                canonicalEncoding = s;
            } else if (Charset.isSupported(encoding)) {
                canonicalEncoding = encoding;
            }
        }

        if (canonicalEncoding == null) {
            Logger.illegalArgument(Texts.concat("Unknown encoding: ", encoding));
            // invalidArgument does not return
            throw null;
        } else {
            try {
                this.writer = new OutputStreamWriter(this.pipe, canonicalEncoding);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            this.encoder = new CharSaver(cursor, opts, encoding);
        }
    }

    /**
     * Returns the number of bytes held in the pipe (buffer length minus free). It returns 0 while
     * no buffer exists.
     */
    public int fillBuffer(int len) {
        if (len <= 0) {
            // Zero or negative requests become 1, so the loop always tries to produce at least one
            // byte.
            len = 1;
        }

        PipeOutputStream pipeX = this.pipe;

        byte[] byteArray;
        // Repeats until the pipe holds at least len bytes. With len 1024 and 2048 ASCII chars
        // produced in the first pass, 2048 bytes are buffered and the loop stops.
        while((byteArray = pipeX.buffer) == null || byteArray.length - pipeX.free < len) {
            try {
                // let the encoder produce up to 2048 chars
                while(this.encoder.getAvailable() < 2048 && this.encoder.process()) {
                }

                int cch = this.encoder.getAvailable();
                if (cch > 0) {
                    char[] chars = this.encoder.buf;
                    if (chars.length - this.encoder.inPos != this.encoder.free) {
                        this.encoder.inPos = chars.length;
                    }
                    this.writer.write(chars, 0, cch);
                    // flush pushes the encoded bytes into the pipe at once, so the length check
                    // sees them.
                    this.writer.flush();
                    // Marks the written chars as consumed, so the next process call can reuse the
                    // encoder's buffer.
                    this.encoder.free += cch;
                    this.encoder.inPos = 0;
                }

                // Fewer than 2048 chars means process returned false, so the encoder has no more
                // output; looping further would gain nothing.
                if (cch < 2048) {
                    break;
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        byteArray = pipeX.buffer;
        return byteArray == null ? 0 : byteArray.length - pipeX.free;
    }

    public int available() {
        try {
            // keeps the IOException handler below reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            XmlDocumentStore tl;
            if (this.session.noSync) {
                tl = this.session;
                tl.enter();

                int count;
                try {
                    // Asks for up to 1024 bytes, so available may run the encoder itself.
                    count = this.fillBuffer(1024);
                } finally {
                    tl.exit();
                }

                return count;
            }

            tl = this.session;
            synchronized(this.session) {
                tl.enter();

                try {
                    return this.fillBuffer(1024);
                } finally {
                    tl.exit();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void close() {
        this.closed = true;
    }

    public int read() {
        if (this.closed) {
            Logger.illegalState("Stream closed");
            return 0;
        } else {
            int value;
            XmlDocumentStore tl;
            if (this.session.noSync) {
                tl = this.session;
                tl.enter();

                try {
                    value = this.pipe.read();
                } finally {
                    this.session.exit();
                }

                return value;
            }

            tl = this.session;
            synchronized(this.session) {
                tl.enter();

                try {
                    value = this.pipe.read();
                } finally {
                    this.session.exit();
                }

                return value;
            }
        }
    }

    /**
     * An off equal to b.length passes the check. The actual copy happens in StreamReader, run
     * through StaxReader.run inside the store.
     */
    public int read(byte[] b, int off, int len) {
        if (this.closed) {
            Logger.illegalState("Stream closed");
            return 0;
        } else if (b == null) {
            Failures.raiseNull("buf to read into is null");
            return 0;
        } else if (off < 0 || off > b.length) {
            Logger.outOfRange("Offset is not within buf");
            return 0;
        } else {
            StreamReader reader = new StreamReader(this, b, off, len, 0);
            return StaxReader.run(this.session, reader);
        }
    }
}
