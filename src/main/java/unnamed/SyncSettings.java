/*
 * Protobuf-lite message with two float and two int fields, a shared default instance registered at
 * class load, and a dynamicMethod that supplies schema info, new instances, builders and the
 * default to the runtime.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SyncSettings extends GeneratedMessageLite {
    private static final SyncSettings DEFAULT_INSTANCE;
    private float ratio;
    /**
     * Field initializers give every new instance, including the default, maxCount 3 and limit
     * 100000.0f, while ratio and revision start at zero.
     */
    private int maxCount = 3;
    private float limit = 100000.0f;
    private int revision;

    static {
        SyncSettings syncSettings = new SyncSettings();
        DEFAULT_INSTANCE = syncSettings;
        GeneratedMessageLite.registerDefaultInstance(SyncSettings.class, syncSettings);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                SyncSettings instance = DEFAULT_INSTANCE;
                // EnumVerifiers.INSTANCE is passed in the object array alongside the other
                // entries.
                Object[] objects = {"", "", EnumVerifiers.INSTANCE, "", ""};
                return newMessageInfo(instance, "", objects);
            case 3:
                return new SyncSettings();
            case 4:
                // Builders are DescriptorBuilderImpl objects that start from the shared default
                // instance.
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
