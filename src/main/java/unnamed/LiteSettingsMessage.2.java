/*
 * Protobuf lite message with a nested three-int message and a bytes field. dynamicMethod answers
 * the runtime's requests by operation ordinal: initialization flag, field layout, new instance,
 * builder wrapper and default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteSettingsMessage extends GeneratedMessageLite {
    private static final LiteSettingsMessage DEFAULT_INSTANCE = new LiteSettingsMessage();
    private int bitField0;
    private ThreeIntMessage settings;
    /**
     * Starts as the shared empty ByteString, so the field is never null.
     */
    private ByteString entries = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiteSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout info references SettingEntry.class next to the field-name strings, so
                // the runtime can resolve that message type.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingEntry.class, ""});
            case 3:
                return new LiteSettingsMessage();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every ordinal past 5, the parser request included, returns null here.
                return null;
        }
    }
}
