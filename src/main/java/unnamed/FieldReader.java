package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** Reads a message field by field from a CodedInputStream; tag is the last tag read. */
public final class FieldReader {
    public final CodedInputStream input;
    public int tag;

    public FieldReader(CodedInputStream input) {
        this.input = input;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the input. */
    public final int readFieldNumber() throws IOException {
        int next = this.input.readTag();
        this.tag = next;
        if (next == 0) {
            return Integer.MAX_VALUE;
        }
        return next >>> 3;
    }

    public final void requireWireType(int wireType) throws IOException {
        if ((this.tag & 7) != wireType) {
            throw new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
        }
    }

    public final ByteString readBytes() throws IOException {
        requireWireType(2);
        return this.input.readBytes();
    }
}
