/*
 * Singleton encoder that writes a NamedList as two fields: its name under logSource and its items
 * under logEventDropped. The static block builds each FieldDescriptor2 from its field name and an
 * immutable one-entry map from ConfigKey.class to the annotation with that field's number.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements Encoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor2 logSourceKey;
    public static final FieldDescriptor2 logEventDroppedKey;

    static {
        ProtobufAnnotation2 logSourceAnnotImpl = new ProtobufAnnotation2(1); // field = 1
        HashMap<Class<?>, ProtobufAnnotation2> annotMap1 = new HashMap<>();
        annotMap1.put(ConfigKey.class, logSourceAnnotImpl);
        logSourceKey = new FieldDescriptor2("logSource", ErrorLogger.immutableMap(annotMap1));

        ProtobufAnnotation2 droppedAnnotImpl = new ProtobufAnnotation2(2); // field = 2
        HashMap<Class<?>, ProtobufAnnotation2> annotMap2 = new HashMap<>();
        annotMap2.put(ConfigKey.class, droppedAnnotImpl);
        logEventDroppedKey = new FieldDescriptor2("logEventDropped", ErrorLogger.immutableMap(annotMap2));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // The input must be a NamedList, or the cast throws ClassCastException. The name is added
        // before the items, matching field numbers 1 and 2.
        NamedList namedList = (NamedList) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(logSourceKey,       namedList.name );
        encoderContext.add(logEventDroppedKey, namedList.items);
    }
}
