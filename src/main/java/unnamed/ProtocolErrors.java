package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** Throws the parse errors of a malformed protobuf message. */
public final class ProtocolErrors {
    private ProtocolErrors() {
    }

    public static void invalidWireType() throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }

    public static void raise(String message) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException(message);
    }
}
