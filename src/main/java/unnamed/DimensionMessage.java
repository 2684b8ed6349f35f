/*
 * Protobuf-lite message type with a single shared default instance, registered when the class
 * loads. dynamicMethod answers the runtime's requests according to the ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DimensionMessage extends GeneratedMessageLite {
    private static final DimensionMessage DEFAULT_INSTANCE = new DimensionMessage();
    private int bitField0;
    private Object payload_;
    private int payloadCase_ = 0;
    private String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DimensionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Ordinal 0 reports the message as initialized, 3 makes a fresh instance, 4 makes a
        // DescriptorBuilderImpl over the default instance, and 5 returns that default; any other
        // ordinal yields null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SettingsMessage10.class, PayloadMessage.class, PayloadEntryMessage.class, PayloadValueMessage.class});
            case 3:
                return new DimensionMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
