/*
 * Protobuf-lite message with two int fields and a ByteString field that starts as
 * ByteString.EMPTY. Its static block registers the shared default instance, and dynamicMethod
 * answers the runtime's requests by the ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoConfigMessage extends GeneratedMessageLite {
    private static final ProtoConfigMessage zbb = new ProtoConfigMessage();
    private int zbd;
    private int zbf;
    private ByteString zbe = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, zbb);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Ordinal 0 reports the memoized initialized state as byte 1. Ordinal 2 builds the message
        // info, 3 a new instance, 4 a builder and 5 the shared default. Ordinal 1 and any other
        // ordinal return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(zbb, "", new Object[]{"", "", GeneratedMessageLite.class, ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new DescriptorBuilderImpl(zbb);
            case 5:
                return zbb;
        }
    }
}
