/*
 * Defines a protobuf-lite message whose one default instance is created and registered when the
 * class loads. The protobuf runtime then calls dynamicMethod to get its schema, new instances,
 * builders and that shared default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessage3 extends GeneratedMessageLite {
    private static final GeneratedMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private int count = 0;
    private String label = "";
    private Object payload;
    private boolean enabled;
    private float scale;

    static {
        var message = new GeneratedMessage3();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(GeneratedMessage3.class, message);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // The ordinal selects the requested operation. 0 reports the memoized initialized flag as
        // 1, 2 builds the message info from the default instance, 3 and 4 create a new message and
        // a new builder, and 5 returns the shared default.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(GeneratedMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3 -> new GeneratedMessage3();
            case 4 -> new ProtoBuilderBase(GeneratedMessage3.DEFAULT_INSTANCE);
            case 5 -> GeneratedMessage3.DEFAULT_INSTANCE;
            default -> null;
        };
    }
}
