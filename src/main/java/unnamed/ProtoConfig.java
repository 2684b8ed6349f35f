/*
 * Protobuf-lite message whose dynamicMethod answers the runtime by MethodToInvoke ordinal. Ordinal
 * 3 gives a new mutable instance, 4 a builder over DEFAULT_INSTANCE, 5 the default instance and 2
 * the message schema. Ordinal 0 gives the byte 1, reporting the message as initialized, and other
 * ordinals get null.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoConfig extends GeneratedMessageLite {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private Internal.ProtobufList zbi;
    private int zbd;
    private int zbh;
    private int zbe;
    private int zbg;
    private int zbf;

    /**
     * These non-zero values become the defaults, because DEFAULT_INSTANCE is built with this
     * constructor.
     */
    public ProtoConfig() {
        this.zbe = 1;
        this.zbg = 4;
        this.zbh = 240;
        this.zbi = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke obtainMethod, Object message, Object message2) {
        switch(obtainMethod.ordinal()) {
            case 3:
                return new ProtoConfig();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.INSTANCE, "", "", "", "", EnumVerifiers.INSTANCE});
            case 0:
                return (byte)1;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
