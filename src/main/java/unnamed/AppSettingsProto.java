/*
 * Lite protobuf message for app settings. The generated-message runtime calls dynamicMethod with
 * an operation selector and gets back one of these: the memoized init flag, the message schema, a
 * new instance, a builder wrapper or the shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class AppSettingsProto extends GeneratedMessageLite {
    private static final AppSettingsProto DEFAULT_INSTANCE = new AppSettingsProto();
    private int kind = 0;
    private Object value;

    private int bitField;
    private StyleMessage style;
    private ConfigMessage config;
    private ModeMessage mode;
    private boolean visible;
    private float scale;
    private boolean pinned;
    private boolean expanded;
    private boolean active;
    private boolean enabled;
    private int level;
    private float ratio;
    /**
     * Value 2 is the starting state; the default branch of dynamicMethod overwrites it with 1 or
     * 0.
     */
    private byte memoizedIsInitialized = 2;
    private int packedMemoizedSize = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(AppSettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object other, Object other2) {
        switch (op.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsOptionMessage.class, "", "", "", "", "", "", "", "",
                        "", "", "", "", SettingsEntryMessage.class});
            case 3:
                return new AppSettingsProto();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any ordinal not listed, such as 1, stores 1 when the second argument is non-null
                // and 0 when it is null, then returns null.
                memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
