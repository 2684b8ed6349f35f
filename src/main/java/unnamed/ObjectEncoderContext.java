package unnamed;

import java.io.IOException;

/**
 * Where an Encoder writes the fields of the value it encodes.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor2 field, Object value) throws IOException;

    ObjectEncoderContext encodeBoolean(FieldDescriptor2 field, boolean value) throws IOException;

    ObjectEncoderContext encodeInt32(FieldDescriptor2 field, int value) throws IOException;

    ObjectEncoderContext encodeDouble(FieldDescriptor2 field, double value) throws IOException;

    ObjectEncoderContext encodeInt64(FieldDescriptor2 field, long value) throws IOException;
}
