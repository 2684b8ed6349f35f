/*
 * Protobuf lite message whose dynamicMethod answers the runtime's requests, dispatched by
 * MethodToInvoke ordinal. These cover memoized initialization, schema info, new instances,
 * builders and the default instance. The static setters write a field and raise its presence bit
 * in bitField. value and valueCase form a one-of slot that both flag getters read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    private int bitField;
    private GeneratedMessageLite config;
    private GeneratedMessageLite filterConfig;
    private int count;
    private Object value;
    private GeneratedMessageLite extraA;
    private GeneratedMessageLite extraB;
    private boolean flag;

    /**
     * 0 means no one-of member is set, so both flag getters return false.
     */
    private int valueCase = 0;
    /**
     * Holds 2 until the default branch stores 0 or 1; case 0 returns it unchanged.
     */
    private byte memoizedInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFilterConfig(ConfigMessage message, GeneratedMessageLite filterConfig) {
        message.filterConfig = filterConfig;
        // Bit 8 marks filterConfig as present; setConfig uses bit 1.
        message.bitField |= 8;
    }

    public static void setConfig(ConfigMessage message, GeneratedMessageLite config) {
        message.config = config;
        message.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object other, Object other2) {
        // Ordinals follow MethodToInvoke: 0 gets memoized initialization, 2 builds message info, 3
        // makes a new mutable instance, 4 a new builder and 5 returns the default instance. Any
        // other ordinal, including 1, reaches default.
        switch (operation.ordinal()) {
            case 0:
                return this.memoizedInitialized;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new ConfigMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null other stores 0 and any non-null other stores 1.
                this.memoizedInitialized = (other == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getEnabledFlag() {
        // value is read as Boolean only when valueCase is 6, so a case 5 value never reaches this
        // getter.
        if (this.valueCase == 6) {
            return (Boolean) this.value;
        }
        return false;
    }

    public final boolean getDisabledFlag() {
        if (this.valueCase == 5) {
            return (Boolean) this.value;
        }
        return false;
    }

    public final boolean hasExtra() {
        return (this.bitField & 32) != 0;
    }
}
