/*
 * Protobuf-lite message with five fields whose runtime behaviour comes from dynamicMethod, backed
 * by one shared default instance that is registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage13 extends GeneratedMessageLite {
    private int mode;
    private float ratio;
    private float scale;
    private int level;
    private String label = "";
    private static final SettingsMessage13 defaultInstance = new SettingsMessage13();

    public static SettingsMessage13 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage13.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        // The ordinals follow GeneratedMessageLite.MethodToInvoke. 0 reports memoized
        // initialization, always 1, meaning initialized. 2 builds the message info, 3 a new
        // mutable instance, 4 a builder and 5 the default instance, and any other ordinal returns
        // null.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", EnumVerifiers.INSTANCE, "", "", ""});
            }
            case 3: {
                return new SettingsMessage13();
            }
            case 4: {
                return new DescriptorBuilderImpl(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }
}
