/*
 * Lite protobuf message with a bit field and two ProtoMessage6 children. Protobuf runtime requests
 * are answered by dynamicMethod based on the ordinal of the requested operation.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage23 extends GeneratedMessageLite {
    private static final ProtoMessage23 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoMessage6 primaryChild;
    private ProtoMessage6 secondaryChild;

    static {
        // The default instance is registered when the class loads, so the runtime can find it
        // before any message is built.
        ProtoMessage23 instance = new ProtoMessage23();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage23.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Ordinal 0 always reports the message as initialized. Ordinal 2 builds the message info
        // from the default instance, 3 creates a fresh message, 4 creates a builder and 5 returns
        // the shared default. Every other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(ProtoMessage23.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage23();
            case 4:
                return new DescriptorBuilderImpl(ProtoMessage23.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage23.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
