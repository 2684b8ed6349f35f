/*
 * Protobuf-lite message with one float field that defaults to 0.01 and a presence bit field; its
 * default instance is registered at class load. dynamicMethod answers the initialized check with 1
 * and handles the info, instance, builder and default requests. It returns null for any ordinal it
 * does not list, the parser request among them.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SmoothingMessage extends GeneratedMessageLite {
    private static final SmoothingMessage DEFAULT_INSTANCE;
    private int bitField;
    private float smoothing = 0.01f;

    static {
        SmoothingMessage smoothingMessage = new SmoothingMessage();
        DEFAULT_INSTANCE = smoothingMessage;
        GeneratedMessageLite.registerDefaultInstance(SmoothingMessage.class, smoothingMessage);
    }

    public SmoothingMessage() {
    }

    // Operation codes are one-based.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object other, Object other2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SmoothingMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
