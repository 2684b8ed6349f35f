/*
 * Protobuf-lite message type whose behavior is supplied through dynamicMethod, keyed by the
 * ordinal of MethodToInvoke. The static block creates the single default instance and registers it
 * with GeneratedMessageLite.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage22 extends GeneratedMessageLite {
    private static final ProtoMessage22 DEFAULT_INSTANCE;
    private int bitField0;
    private int memoizedSerializedSize = -1;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object generatedMessage, Object generatedMessage2) {
        // Ordinal 5 returns the default instance, 4 a builder, 3 a new mutable instance and 2 the
        // message info. Ordinal 0 falls out to return byte 1, and any other ordinal returns null.
        switch (n.ordinal()) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage22();
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 0: 
        }
        return (byte)1;
    }

    static {
        ProtoMessage22 protoMessage22;
        // Registering in the static initializer makes the default instance available by class as
        // soon as the class loads.
        DEFAULT_INSTANCE = protoMessage22 = new ProtoMessage22();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage22.class, protoMessage22);
    }
}
