/*
 * A protobuf lite message whose default instance is created and registered when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage8 DEFAULT_INSTANCE = new ProtoMessage8();
    private int bitField0;
    private ProtoSettings4 payload;
    private boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Dispatches on the MethodToInvoke ordinal: 0 returns the byte 1, 2 builds message info
        // from the default instance, 3 returns a new instance, 4 a DescriptorBuilderImpl over the
        // default, and 5 the default itself; 1 and any other ordinal give null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage8();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
