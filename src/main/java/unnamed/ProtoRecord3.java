/*
 * A protocol-buffer lite message with two int fields and two long timestamps. The runtime reaches
 * it only through dynamicMethod and the default instance registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord3 extends GeneratedMessageLite {
    private int version;
    private int kind;
    private long createdAt;
    private long updatedAt;

    // Message runtime hook: the operation number selects what is returned.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg2) {
        // Ordinal 0 reports the message as initialized, 2 gives the field schema, 3 a new
        // instance, 4 a builder and 5 the default instance; every other ordinal gives null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoRecord3();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ProtoRecord3 DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered in one step during class initialization.
        ProtoRecord3 protoRecord3 = new ProtoRecord3();
        DEFAULT_INSTANCE = protoRecord3;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord3.class, protoRecord3);
    }
}
