/*
 * A protobuf-lite message with six scalar configuration fields. The static block builds a single
 * default instance and registers it with the runtime. dynamicMethod then answers the runtime's
 * requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage6 extends GeneratedMessageLite {
    private static final ConfigMessage6 DEFAULT_INSTANCE;

    static {
        ConfigMessage6 defaultInstance = new ConfigMessage6();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    private int batchSize;
    /**
     * When an instance is created, maxEntries starts at 100, threshold at 40.0 and minOffset at
     * -100, while the other three fields start at zero or false.
     */
    private int maxEntries = 100;
    private float threshold = 40.0f;

    private int retryCount;
    private boolean enabled;
    private int minOffset = -100;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        switch (i.ordinal()) {
            case 0:
                // The memoized initialization answer is always the constant 1.
                return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage6();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Ordinal 1 and any ordinal above 5 end up returning null.
            default:
                break;
        }
        return null;
    }
}
