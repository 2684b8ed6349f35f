/*
 * Protobuf lite message with one bytes field, empty by default, that creates and registers its
 * shared default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDefaultMessageA extends GeneratedMessageLite {
    private static final ProtoDefaultMessageA DEFAULT_INSTANCE;
    private ByteString fields_ = ByteString.EMPTY;

    static {
        ProtoDefaultMessageA defaultInstance = new ProtoDefaultMessageA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessageA.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i2, Object generatedMessageLite, Object generatedMessageLite2) {
        switch (i2.ordinal()) {
            case 0:
                // Reports the message as always initialized. Ordinal 2 builds the message info
                // from the default instance, 3 and 4 make a fresh instance or builder, 5 returns
                // the shared default, and any other ordinal gets null.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SettingsProto2.class});
            case 3:
                return new ProtoDefaultMessageA();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
