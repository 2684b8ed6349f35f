/*
 * Protobuf-lite message with an enabled flag, a version, a name and a level. Loading the class
 * registers its default instance with GeneratedMessageLite. dynamicMethod answers the runtime's
 * requests, chosen by the ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto7 extends GeneratedMessageLite {
    private static final SettingsProto7 DEFAULT_INSTANCE = new SettingsProto7();
    private int bitField0;
    private boolean enabled;
    private int version;
    private String name = "";
    /**
     * Fresh instances and the default instance start with name "" and level 1, not 0.
     */
    private int level = 1;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsProto7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Ordinal 0 returns 1, so the message always reports itself initialized. Ordinal 2 builds
        // the message info, 3 creates a new instance, 4 a builder and 5 returns the shared
        // default; any other ordinal gets null.
        int index = methodToInvoke.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                }
                return new SettingsProto7();
            }
            // The field table passed to newMessageInfo, with EnumVerifiers.INSTANCE in the fourth
            // slot.
            Object[] fields = {"", "", "", EnumVerifiers.INSTANCE, "", ""};
            SettingsProto7 defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance,
                "",
                fields);
        }
        return (byte) 1;
    }
}
