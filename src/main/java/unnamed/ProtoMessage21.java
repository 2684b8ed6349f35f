/*
 * Protobuf lite message with two int fields and a shared default instance registered when the
 * class loads; dynamicMethod answers the runtime's requests by ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage21 extends GeneratedMessageLite {
    private static final ProtoMessage21 DEFAULT_INSTANCE;
    private int flags_;
    private int size_;

    static {
        ProtoMessage21 protoMessage21 = new ProtoMessage21();
        DEFAULT_INSTANCE = protoMessage21;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage21.class, protoMessage21);
    }

    public static ProtoMessage21 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        // Ordinal 0 reports initialized as byte 1, 2 builds the message info, 3 makes a new
        // instance, 4 makes a builder over the default and 5 returns the default. Other ordinals
        // end in throw null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.INSTANCE});
        }
        if (i2 == 3) {
            return new ProtoMessage21();
        }
        if (i2 == 4) {
            return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
