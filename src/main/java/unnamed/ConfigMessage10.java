/*
 * Protobuf-lite message holding an int id, a string name and an int version, plus a presence bit
 * field. Its dynamicMethod answers the runtime's requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage10 extends GeneratedMessageLite {
    private static final ConfigMessage10 DEFAULT_INSTANCE = new ConfigMessage10();
    private int bitField0_;
    private int id_;
    private String name_;
    private int version_;

    static {
        // Registering the default instance when the class loads lets the protobuf runtime look it
        // up by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage10.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage10() {
        this.name_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        // Ordinal 0 returns 1 and ordinal 2 builds message info from the default instance. Ordinal
        // 3 makes a new message, 4 a builder around the default, and 5 returns the shared default;
        // every other ordinal yields null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", EnumVerifiers.INSTANCE, ""};
                ConfigMessage10 configMessage10 = DEFAULT_INSTANCE;
                return newMessageInfo(configMessage10, "", objArr);
            case 3:
                return new ConfigMessage10();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
