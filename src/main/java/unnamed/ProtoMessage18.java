/*
 * Protobuf lite message whose runtime hooks (default instance, builder, schema info) are served
 * through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage18 extends GeneratedMessageLite {
    /**
     * A single default instance, registered when the class loads so the runtime can find it by
     * class.
     */
    private static final ProtoMessage18 DEFAULT_INSTANCE = new ProtoMessage18();
    private int bitField;
    private GeneratedMessageLite detail;
    private boolean enabled;
    private ProtoMessageLite2 extra;
    private String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage18.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object message2) {
        // This switches on the request ordinal. 0 reports the message as always initialized (byte
        // 1), 2 builds the message info from the descriptor array, 3 makes a new instance, 4 a
        // builder and 5 returns the default. 1 and any other value return null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage18();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
