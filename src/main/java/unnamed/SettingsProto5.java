/*
 * A protobuf-lite message with one int field and four nested message fields. The static block
 * creates one default instance and registers it. dynamicMethod answers the runtime's requests by
 * the ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto5 extends GeneratedMessageLite {
    private static final SettingsProto5 DEFAULT_INSTANCE;
    // 消息字段按名称经反射查找，名称须保持不变
    private int zbd;
    private GeneratedMessageLite zbe;
    private GeneratedMessageLite zbf;
    private GeneratedMessageLite zbg;
    private GeneratedMessageLite zbh;
    /**
     * 2 means the initialization check has no stored answer yet; dynamicMethod later stores 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SettingsProto5 defaultInstance = new SettingsProto5();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsProto5.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        SettingsProto5 defaultInstance = DEFAULT_INSTANCE;
        // Ordinal 0 returns the stored flag, 2 the message schema, 3 a new instance, 4 a
        // ValueAdapter over the default instance, and 5 the default instance itself. Any other
        // ordinal, 1 included, records whether the second argument is non-null.
        switch (i.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsProto5();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }
}
