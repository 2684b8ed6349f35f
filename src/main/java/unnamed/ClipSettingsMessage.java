/*
 * Protocol-buffer lite message holding one choice among several setting messages, plus an optional
 * config message. The choice shares the value field, and valueCase records which kind it holds,
 * with 0 meaning none is set. config has its own field and a presence bit in bitField0. The static
 * setters write these fields, and dynamicMethod answers the protobuf runtime's requests for the
 * schema, new instances, builders and the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ClipSettingsMessage extends GeneratedMessageLite {
    private static final ClipSettingsMessage DEFAULT_INSTANCE = new ClipSettingsMessage();
    private int bitField0;
    private Object value;
    private ConfigMessage config;
    private ExtraConfigMessage extraConfig;
    private int valueCase = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClipSettingsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * All oneof setters write the same value field, so setting one kind drops any kind set before;
     * the case numbers used are 2, 3, 4, 5, 7 and 8.
     */
    public static void setGuSetting(ClipSettingsMessage message, GuSetting value) {
        message.value = value;
        message.valueCase = 8;
    }

    public static void setProtoMessage21(ClipSettingsMessage message, ProtoMessage21 value) {
        message.value = value;
        message.valueCase = 4;
    }

    public static void setNpSetting(ClipSettingsMessage message, NpSetting value) {
        message.value = value;
        message.valueCase = 5;
    }

    public static void setSyncValue(ClipSettingsMessage message, an8 value) {
        message.value = value;
        message.valueCase = 3;
    }

    public static void setGmSetting(ClipSettingsMessage message, GmSetting value) {
        message.value = value;
        message.valueCase = 2;
    }

    public static void setClipSettingsMessage2(ClipSettingsMessage message, ClipSettingsMessage2 value) {
        value.getClass();
        message.value = value;
        message.valueCase = 7;
    }

    /**
     * Marks config present by setting bit 0 of bitField0; a null config throws
     * NullPointerException before anything changes.
     */
    public static void setConfig(ClipSettingsMessage message, ConfigMessage value) {
        value.getClass();
        message.config = value;
        message.bitField0 |= 1;
    }

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        // Ordinal 0 answers the memoized is-initialized query with 1, so the message always counts
        // as initialized; ordinal 2 lists the oneof member classes for the runtime's message info.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", GmSetting.class, an8.class, ProtoMessage21.class, NpSetting.class, "", ClipSettingsMessage2.class, GuSetting.class});
            case 3:
                return new ClipSettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
