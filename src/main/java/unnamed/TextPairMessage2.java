/*
 * Protobuf-lite message with two string fields and a presence bit field. The class initializer
 * builds its default instance and registers it with GeneratedMessageLite so the runtime can look
 * it up by class. dynamicMethod answers runtime requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class TextPairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextPairMessage2 defaultInstance;
    private int bitField0;
    private String firstText;
    private String secondText;

    static {
        TextPairMessage2 textPairMessage2 = new TextPairMessage2();
        defaultInstance = textPairMessage2;
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage2.class, textPairMessage2);
    }

    public TextPairMessage2() {
        this.firstText = "";
        this.secondText = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg2) {
        int index = i.ordinal();
        // Ordinal 0 returns the byte 1, so the message always counts as initialized.
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            Object[] defaults = {"", "", ""};
            TextPairMessage2 defaultInstance = TextPairMessage2.defaultInstance;
            return newMessageInfo(defaultInstance, "", defaults);
        } else if (index == 3) {
            return new TextPairMessage2();
        } else if (index == 4) {
            return new DescriptorBuilderImpl(TextPairMessage2.defaultInstance);
        } else if (index != 5) {
            return null;
        } else {
            return TextPairMessage2.defaultInstance;
        }
    }
}
