/*
 * Protobuf-lite message holding an int, an Object field and a repeated list. Every runtime request
 * goes through dynamicMethod, which switches on the MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageProto2 extends GeneratedMessageLite {
    private static final MessageProto2 DEFAULT_INSTANCE = new MessageProto2();
    private Object zbe;
    private int zbd = 0;
    /**
     * The repeated field starts as the shared empty list, never null.
     */
    private Internal.ProtobufList zbf = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageProto2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object abstractMessageLite, Object abstractMessageLite2) {
        // Ordinals 0, 2, 3, 4 and 5 are handled; any other ordinal returns null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new MessageProto2();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
        }
        // The info array names both ProtoMessage12 and this class itself, so the schema refers to
        // both message types.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage12.class, "", MessageProto2.class});
    }
}
