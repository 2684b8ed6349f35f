/*
 * Protobuf-lite message type with a flags int and two string fields, name and value, both starting
 * empty; it also implements MessageLiteOrBuilder. Its single default instance is created and
 * registered with GeneratedMessageLite in the static initializer, and dynamicMethod serves the
 * runtime's requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class NameValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NameValueMessage DEFAULT_INSTANCE;
    private int flags;
    private String name = "";
    private String value = "";

    static {
        NameValueMessage instance = new NameValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NameValueMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg2) {
        // Ordinal 0 returns 1, 2 the message info, 3 a new instance, 4 a DescriptorBuilderImpl
        // over the default, 5 the default; all other ordinals return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NameValueMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
