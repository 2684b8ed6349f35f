/*
 * A protobuf-lite message with enabled, mode, count and label fields plus a presence bit field.
 * dynamicMethod is the hook GeneratedMessageLite calls for per-type operations, chosen by the
 * MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int mode;
    private int count;
    private String label;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
        int idx = method.ordinal();
        // Ordinal 0 reports memoized initialization as 1, meaning initialized. Ordinal 3 makes a
        // new empty instance, 4 a builder over the default, and 5 returns the shared default;
        // unlisted ordinals return null.
        switch (idx) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", EnumVerifiers.INSTANCE, "", ""});

            case 3:
                return new SettingsMessage3();

            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    static {
        SettingsMessage3 defaultInstance = new SettingsMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default at class load lets the protobuf runtime find it by class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
    }

    public SettingsMessage3() {
        // A fresh message starts with an empty label and mode 1.
        this.label = "";
        this.mode = 1;
    }
}
