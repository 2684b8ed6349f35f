/*
 * Protobuf-lite message carrying a source plus two doubles, latitude and longitude. A default
 * instance is created and registered when the class loads. newBuilder and dynamicMethod build
 * every builder and answer every default-instance request from it. Presence of the source is
 * recorded in bit 0 of bitField0_.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage8 extends GeneratedMessageLite {
    private static final ConfigMessage8 DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigSource source_;
    private double latitude_;
    private double longitude_;

    static {
        ConfigMessage8 configMessage8 = new ConfigMessage8();
        DEFAULT_INSTANCE = configMessage8;
        // Registration lets the protobuf runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage8.class, configMessage8);
    }

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Besides storing the value, this sets bit 0 so the source counts as present. The value is
     * written without a null check.
     */
    public static void setSource(ConfigMessage8 message8, ConfigSource source) {
        message8.source_ = source;
        message8.bitField0_ |= 1;
    }

    // Answers the runtime's requests, selected by the method ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        Object constructs;
        // The ordinal selects the answer: 0 gives byte 1, 2 builds message info from the default
        // instance, 3 gives a fresh empty message, 4 gives a builder over the default instance, 5
        // gives the default instance itself, and any other ordinal gets null.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            constructs = (byte) 1;
        } else if (ordinal == 2) {
            Object[] objArray = {"", "", "", ""};
            constructs = newMessageInfo(DEFAULT_INSTANCE, "", objArray);
        } else if (ordinal == 3) {
            constructs = new ConfigMessage8();
        } else {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            constructs = new DescriptorBuilderImpl(DEFAULT_INSTANCE);
        }
        return constructs;
    }
}
