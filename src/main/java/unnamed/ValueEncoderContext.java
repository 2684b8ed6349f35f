package unnamed;

/**
 * What a value writer of a ProtobufDataEncoder writes into: the field being written and whether
 * a default value may be skipped; valueWritten is reset before each value.
 */
public final class ValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public final byte kind;
    public boolean valueWritten;
    public FieldDescriptor2 field;
    public boolean inlineValue;

    public ValueEncoderContext(ProtobufDataEncoder encoder, byte kind) {
        this.encoder = encoder;
        this.kind = kind;
    }
}
