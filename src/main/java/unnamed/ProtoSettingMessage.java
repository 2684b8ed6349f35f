/*
 * Protobuf-lite message with two string fields, name_ and value_, plus a bitFlags int, all backed
 * by a single DEFAULT_INSTANCE registered with GeneratedMessageLite. dynamicMethod answers runtime
 * requests by the ordinal of MethodToInvoke, so its cases depend on that enum's declaration order.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoSettingMessage DEFAULT_INSTANCE;
    private String name_ = "";
    private String value_ = "";
    private int bitFlags;

    static {
        ProtoSettingMessage defaultInstance = new ProtoSettingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object lite, Object lite2) {
        // Ordinal 0 always reports initialized (1), 2 builds message info from the default
        // instance, 3 makes a new instance, 4 a DescriptorBuilderImpl over the default, and 5
        // returns the default. Every other ordinal, including 1, returns null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                ProtoSettingMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoSettingMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
