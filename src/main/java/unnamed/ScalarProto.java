/*
 * Protobuf-lite message holding a float size, a string unit and a bit field. dynamicMethod
 * supplies the memoized initialization flag, the schema, new instances, a builder and the default
 * instance, which is registered in the static block.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ScalarProto extends GeneratedMessageLite {
    private static final ScalarProto DEFAULT_INSTANCE;
    private int bitField;
    private float size = 0.0f;
    private String unit = "";

    static {
        ScalarProto scalarProto = new ScalarProto();
        DEFAULT_INSTANCE = scalarProto;
        GeneratedMessageLite.registerDefaultInstance(ScalarProto.class, scalarProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] fields = {"", "", ""};
                ScalarProto scalarProto = DEFAULT_INSTANCE;
                return newMessageInfo(scalarProto, "", fields);
            case 3:
                return new ScalarProto();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Other operations, such as the parser request and setting the memoized flag, fall
            // through to null.
            default:
                return null;
        }
    }
}
