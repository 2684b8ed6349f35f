/*
 * Singleton encoder that writes an ErrorCode's value under one field descriptor named errorCode.
 * The descriptor is tagged with protobuf field number 1 and built once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder2 implements Encoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    public static final FieldDescriptor2 ERROR_CODE_DESCRIPTOR;

    static {
        HashMap map = SchemaBuilder.put(ConfigKey.class, new ProtobufAnnotation(1));
        ERROR_CODE_DESCRIPTOR = new FieldDescriptor2("errorCode", Logger2.immutable(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(ERROR_CODE_DESCRIPTOR, ((ErrorCode) value).value);
    }
}
