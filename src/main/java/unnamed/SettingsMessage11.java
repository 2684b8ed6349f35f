/*
 * Protobuf-lite message with an int and two string fields, whose default instance is built and
 * registered once, when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage11 extends GeneratedMessageLite {
    private static final SettingsMessage11 DEFAULT_INSTANCE;
    private int flags_;
    private String label_ = "";
    private String tag_ = "";

    static {
        SettingsMessage11 settingsMessage11 = new SettingsMessage11();
        DEFAULT_INSTANCE = settingsMessage11;
        // Registering lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage11.class, settingsMessage11);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object, Object object2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as always
        // initialized, 3 makes a new empty message, 4 a builder and 5 returns the shared default
        // instance; ordinals 1, 6 and any other return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage11();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
