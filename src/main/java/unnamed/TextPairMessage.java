/*
 * Protocol Buffers lite message with two string fields, both empty by default. The
 * GeneratedMessageLite runtime reaches all of its behavior through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite protocol message with two string fields.
 */
public final class TextPairMessage extends GeneratedMessageLite {
    private static final TextPairMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String first_ = "";
    private String second_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg2) {
        // Cases follow the ordinal order of MethodToInvoke: 0 reports the message as initialized,
        // 2 supplies the field schema, 3 a new instance, 4 a builder and 5 the shared default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextPairMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registering the default instance lets the runtime find it by class.
        TextPairMessage textPairMessage = new TextPairMessage();
        DEFAULT_INSTANCE = textPairMessage;
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage.class, textPairMessage);
    }

}
