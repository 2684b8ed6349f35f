/*
 * Protobuf-lite message class. Its DEFAULT_INSTANCE is created and registered with
 * GeneratedMessageLite when the class loads, and dynamicMethod answers the library's per-method
 * requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProtoMessage extends GeneratedMessageLite {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object payload;
    private int count;
    private int offset;
    private int limit;
    private int flags = 0;
    /**
     * The starting value 2 is neither of the values the default branch stores, 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String label = "";

    static {
        SettingsProtoMessage settingsProtoMessage = new SettingsProtoMessage();
        DEFAULT_INSTANCE = settingsProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsProtoMessage.class, settingsProtoMessage);
    }

    // Dispatches on the message method index
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // In GeneratedMessageLite.MethodToInvoke, ordinal 0 gets the memoized-initialized flag and
        // 2 builds the message info. Ordinal 3 makes a new mutable instance, 4 a builder, and 5
        // returns the default instance.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProtoMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The remaining ordinals store 1 when arg is non-null and 0 when it is null, then
                // return null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
