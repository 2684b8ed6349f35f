/*
 * Protobuf-lite message with a shared default instance registered at class load, a presence bit
 * field and a nested ThreeIntMessage field. dynamicMethod answers the protobuf runtime by the
 * ordinal of MethodToInvoke. It returns the initialization status, message info, a fresh instance,
 * a WrappedMessage over the default instance, or the default instance itself.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteSettingsMessage extends GeneratedMessageLite {
    private static final LiteSettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ThreeIntMessage settings_;
    private UnknownFieldSetLite entries_ = UnknownFieldSetLite.getDefaultInstance();

    static {
        LiteSettingsMessage liteSettingsMessage = new LiteSettingsMessage();
        DEFAULT_INSTANCE = liteSettingsMessage;
        registerDefaultInstance(LiteSettingsMessage.class, liteSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg12) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialization state and gets 1, meaning
                // initialized. Ordinal 1, the setter, returns nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteSettingsMessage();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
