/*
 * Protocol-buffers lite message with four backing fields. The runtime reaches its metadata,
 * builder and instances only through dynamicMethod, and the static block registers the shared
 * default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedSettingsMessage extends GeneratedMessageLite {
    private static final GeneratedSettingsMessage DEFAULT_INSTANCE;
    private ByteString enumValue_;
    private float floatValue_;
    private int intValue_;
    private boolean boolValue_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Ordinals follow MethodToInvoke's declaration order. 0 reports memoized initialization as
        // 1 (initialized), 2 builds the message info, 3 creates a fresh instance, 4 a builder and
        // 5 returns the default; other ordinals return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new GeneratedSettingsMessage();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public GeneratedSettingsMessage() {
        // enumValue_ starts as ByteString.EMPTY rather than null, so reads never see null.
        this.enumValue_ = ByteString.EMPTY;
    }

    static {
        GeneratedSettingsMessage settingsMessage = new GeneratedSettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(GeneratedSettingsMessage.class, settingsMessage);
    }
}
