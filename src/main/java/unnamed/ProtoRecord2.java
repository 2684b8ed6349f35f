/*
 * Protobuf-lite message holding an int, a float and a ByteString payload that starts as
 * ByteString.EMPTY. A default instance is created once and registered with GeneratedMessageLite
 * when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord2 extends GeneratedMessageLite {
    private static final ProtoRecord2 defaultInstance;
    private int presenceBits;
    private int version;
    private float ratio;
    private ByteString payload = ByteString.EMPTY;

    static {
        ProtoRecord2 protoRecord2 = new ProtoRecord2();
        defaultInstance = protoRecord2;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord2.class, protoRecord2);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // The ordinal picks the answer: 0 yields 1, 2 the message info, 3 a fresh instance, 4 a
        // DescriptorBuilderImpl seeded with the default, 5 the shared default, and anything else
        // null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(defaultInstance,
                    "",
                    new Object[]{"", "", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DescriptorBuilderImpl(defaultInstance);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
        return new ProtoRecord2();
    }
}
