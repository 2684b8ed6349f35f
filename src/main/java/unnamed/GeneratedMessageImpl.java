/*
 * Defines a protobuf-lite message whose single default instance is created and registered with the
 * runtime when the class loads. dynamicMethod answers the runtime's requests, chosen by the
 * ordinal of MethodToInvoke, with a fresh instance, a builder, the default instance or the message
 * schema.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessageImpl extends GeneratedMessageLite {
    private static final GeneratedMessageImpl DEFAULT_INSTANCE;
    private Object name;
    private float ratio;

    static {
        GeneratedMessageImpl messageImpl = new GeneratedMessageImpl();
        DEFAULT_INSTANCE = messageImpl;
        GeneratedMessageLite.registerDefaultInstance(GeneratedMessageImpl.class, messageImpl);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object defaultInstance, Object defaultInstance2) {
        switch (op.ordinal()) {
            case 0:
                // Ordinal 0 always reports the message as initialized.
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", ""};
                GeneratedMessageImpl messageImpl = DEFAULT_INSTANCE;
                // Builds the schema from the default instance, so the class must be loaded before
                // any parsing.
                return newMessageInfo(messageImpl, "", objs);
            case 3:
                return new GeneratedMessageImpl();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other ordinal, including 1 and 6, returns null.
                return null;
        }
    }

    private int bitField0 = 0;
}
