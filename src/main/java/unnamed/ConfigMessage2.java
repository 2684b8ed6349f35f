/*
 * Protocol buffers lite message whose only behavior is the dynamicMethod dispatch that the
 * GeneratedMessageLite runtime calls. A single shared default instance is created and registered
 * with the runtime during class initialization.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int zbd;
    private float zbe;
    private float zbf;
    private float zbg;
    private float zbh;
    private float zbi;
    private float zbj;
    private GeneratedMessageLite zbk;
    private int zbl;
    private int zbm;
    private float zbn;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports initialization state, 2
        // builds message info, 3 makes a new mutable instance, 4 a builder and 5 the default
        // instance; any other ordinal gets null.
        int index = method.ordinal();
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
                return new ConfigMessage2();
            }
            Object[] objects = {"", "", "", "", "", EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE, "", "", "", "", ""};
            ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }
        // Always reports the message as initialized by returning 1.
        return (byte) 1;
    }
}
