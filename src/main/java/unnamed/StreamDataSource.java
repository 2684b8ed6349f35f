/*
 * Content source over a MultiTypeHolder that wraps it in a new BitStreamReader for each read.
 * readAll drains a reader into a ConstructedBitString that also holds the reader's padBits.
 * openStream hands out a reader and remembers it, and length reads from that remembered reader.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamDataSource implements ContentSource {
    public BitStreamReader lastStream;
    public final MultiTypeHolder source;

    public StreamDataSource(MultiTypeHolder rawInfo) {
        this.source = rawInfo;
    }

    public static ConstructedBitString readAll(MultiTypeHolder rawInfo) throws IOException {
        BitStreamReader reader = new BitStreamReader(rawInfo);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int read = reader.read(buffer, 0, 4096);
            // A negative count ends the stream; padBits is read only after the reader is fully
            // drained.
            if (read < 0) {
                return new ConstructedBitString(reader.padBits, output.toByteArray());
            }
            output.write(buffer, 0, read);
        }
    }

    @Override
    public final SerializableValue readBytes() {
        try {
            return readAll(this.source);
        } catch (IOException e) {
            Unreachable.fail("IOException converting stream to byte array: ", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public final InputStream openStream() {
        BitStreamReader reader = new BitStreamReader(this.source);
        this.lastStream = reader;
        return reader;
    }

    @Override
    public final int length() {
        // Returns the padBits of the reader from the latest openStream, so openStream must be
        // called first; until then lastStream is null.
        return this.lastStream.padBits;
    }

    @Override
    public final SerializableValue readBytesOrThrow() throws IOException {
        return readAll(this.source);
    }
}
