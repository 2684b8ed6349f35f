/*
 * Encodes a ListenerHolder as a single field named errorCode, tagged 1 through a
 * ProtobufAnnotation in a descriptor built once at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Encoder {
    public static final FieldDescriptor2 errorCodeKey;
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        HashMap map = SchemaBuilder.properties(ConfigKey.class, new ProtobufAnnotation(1));
        errorCodeKey = new FieldDescriptor2("errorCode", Logger2.unmodifiableCopy(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ListenerHolder listenerHolder = (ListenerHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The value written is the holder's listener field, passed to the generic add overload.
        // Any argument that is not a ListenerHolder throws ClassCastException at the cast above.
        objectEncoderContext.add(errorCodeKey, listenerHolder.listener);
    }
}
