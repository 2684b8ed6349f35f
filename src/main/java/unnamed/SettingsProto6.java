/*
 * Protobuf-lite message type whose default instance is registered with the runtime when the class
 * loads. dynamicMethod answers the runtime's requests by the ordinal of MethodToInvoke. It covers
 * the initialization check, message info, a new instance, a new builder and the default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto6 extends GeneratedMessageLite {
    private static final SettingsProto6 DEFAULT_INSTANCE;
    private int bitField;
    private jd7 subMessage;
    private ByteString defaultSchema = ByteString.EMPTY;
    /**
     * Initialized from defaultSchema, declared just above, so it starts as the empty byte string.
     */
    private ByteString currentSchema = defaultSchema;

    static {
        SettingsProto6 settingsProto6 = new SettingsProto6();
        DEFAULT_INSTANCE = settingsProto6;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto6.class, settingsProto6);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        switch (i.ordinal()) {
            case 0:
                // Always reports the message as initialized; ordinal 1 and any unlisted ordinal
                // return null.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", rd7.class, "", DefaultMessage.class});
            case 3:
                return new SettingsProto6();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
