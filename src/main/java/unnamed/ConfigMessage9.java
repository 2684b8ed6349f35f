/*
 * A protobuf-lite message with one int field and two boolean fields; its single default instance
 * is created and registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int zzd;
    private boolean zze;
    private boolean zzf;

    // Dispatches on the requested operation index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        switch (method.ordinal()) {
            // GET_MEMOIZED_IS_INITIALIZED: returning 1 reports the message as initialized.
            case 0:
                return (byte) 1;
            // BUILD_MESSAGE_INFO: gives the runtime the schema data, built against the default
            // instance.
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            // NEW_MUTABLE_INSTANCE, NEW_BUILDER and GET_DEFAULT_INSTANCE follow in the library's
            // enum order.
            case 3:
                return new ConfigMessage9();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ConfigMessage9 DEFAULT_INSTANCE;
    static {
        ConfigMessage9 defaultInstance = new ConfigMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage9.class,
                defaultInstance);
    }
}
