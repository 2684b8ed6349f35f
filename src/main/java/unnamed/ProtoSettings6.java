/*
 * Protobuf-lite message with five int fields and a registered default instance. Its dynamicMethod
 * dispatch supplies the runtime with the message schema, new instances, builders and the default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoSettings6 DEFAULT_INSTANCE;
    private int field1;
    private int field2;
    private int field3;
    private int field4;
    /**
     * The fifth field starts at 2 rather than 0, including in the default instance.
     */
    private int field5 = 2;

    static {
        ProtoSettings6 protoSettings = new ProtoSettings6();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings6.class, protoSettings);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object liteMessage, Object liteMessage2) {
        // The dispatch follows protobuf-lite's MethodToInvoke order. 0 reports the message as
        // always initialized, 2 builds the field layout, 3 creates a mutable instance, 4 creates a
        // builder and 5 returns the default instance. Every other value returns null.
        int i2 = i.ordinal();
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                }
                return new ProtoSettings6();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.INSTANCE, "", "", ""});
        }
        return (byte) 1;
    }
}
