/*
 * A protobuf-lite message with an object field, an int field, a protobuf list and a memoized
 * initialization byte. Its registered default instance backs the message-info, builder and
 * default-instance answers in dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage4 extends GeneratedMessageLite {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private Object zbe;
    private int zbd = 0;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that the default branch stores.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList zbf = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    // Dispatches the message operation selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg12) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;

            case 2:
            {
                Object[] objArr = {"", "", "", GeneratedMessageLite.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }

            case 3:
                return new SettingsMessage4();

            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                // Every ordinal not listed, 1 among them, lands here. It stores 1 when arg1 is
                // non-null and 0 when it is null, then returns null.
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
        }
    }
}
