/*
 * Protobuf-lite message with private level and scale fields. scale defaults to 1.0f, and the
 * runtime drives the message through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoOptions extends GeneratedMessageLite {
    private static final ProtoOptions DEFAULT_INSTANCE;

    static {
        ProtoOptions protoOptions = new ProtoOptions();
        DEFAULT_INSTANCE = protoOptions;
        // Registering the default instance lets the protobuf runtime find it by class when parsing
        // or building.
        GeneratedMessageLite.registerDefaultInstance(ProtoOptions.class, protoOptions);
    }

    private int bitField0;
    private int level;
    private float scale = 1.0f;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Dispatches on the MethodToInvoke ordinal: 0 asks for the memoized initialised state, 2
        // for the message info, 3 for a new mutable instance, 4 for a builder and 5 for the
        // default instance. Any other ordinal returns null.
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports the message as always initialised, which holds because it
                // has no required fields.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoOptions();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
