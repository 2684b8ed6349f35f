/*
 * Protobuf-lite message type with no declared fields. The static block creates and registers one
 * shared default instance, and dynamicMethod answers the runtime's requests by MethodToInvoke
 * ordinal, returning that instance, a new instance, a builder or message info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ClipSettingsMessage2 extends GeneratedMessageLite {
    private static final ClipSettingsMessage2 DEFAULT_INSTANCE;

    static {
        ClipSettingsMessage2 schemaSetting2 = new ClipSettingsMessage2();
        DEFAULT_INSTANCE = schemaSetting2;
        GeneratedMessageLite.registerDefaultInstance(ClipSettingsMessage2.class, schemaSetting2);
    }

    public static ClipSettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        switch (i.ordinal()) {
            case 0:
                // Ordinal 0 reports the message as initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClipSettingsMessage2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Any other ordinal throws NullPointerException.
            default:
                throw null;
        }
    }
}
