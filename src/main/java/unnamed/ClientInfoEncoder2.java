/*
 * Writes a ValueWrapper into an ObjectEncoderContext as three named fields, whose descriptors are
 * built once in the static block and shared by every call. Only languageOption carries data taken
 * from the wrapper's value.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder2 implements Encoder {
    public static final ClientInfoEncoder2 INSTANCE = new ClientInfoEncoder2();
    public static final FieldDescriptor2 languageOptionDescriptor;
    public static final FieldDescriptor2 legacyApiDescriptor;
    public static final FieldDescriptor2 sdkVersionDescriptor;

    static {
        // Each descriptor gets its own map holding a ConfigKey annotation built from a distinct
        // number, 3 here, then 4 and 5.
        HashMap map = SchemaBuilder.withAnnotation(ConfigKey.class, new ProtobufAnnotation(3));
        languageOptionDescriptor = new FieldDescriptor2("languageOption", Logger2.wrap(map));
        HashMap map1 = SchemaBuilder.withAnnotation(ConfigKey.class, new ProtobufAnnotation(4));
        legacyApiDescriptor = new FieldDescriptor2("isUsingLegacyApi", Logger2.wrap(map1));
        HashMap map2 = SchemaBuilder.withAnnotation(ConfigKey.class, new ProtobufAnnotation(5));
        sdkVersionDescriptor = new FieldDescriptor2("sdkVersion", Logger2.wrap(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other object or context type fails these casts with ClassCastException before
        // anything is written.
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(languageOptionDescriptor, valueWrapper.value);
        context.add(legacyApiDescriptor, null);
        context.add(sdkVersionDescriptor, null);
    }
}
