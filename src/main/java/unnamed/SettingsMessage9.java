/*
 * Protobuf-lite message with a String field and a ByteString field, registered with its shared
 * default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage9 extends GeneratedMessageLite {
    private static final SettingsMessage9 DEFAULT_INSTANCE;
    private String title_ = "";
    private ByteString level_ = ByteString.EMPTY;

    static {
        SettingsMessage9 settingsMessage9 = new SettingsMessage9();
        DEFAULT_INSTANCE = settingsMessage9;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage9.class, settingsMessage9);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object messageLiteBase, Object messageLiteBase2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage9();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
