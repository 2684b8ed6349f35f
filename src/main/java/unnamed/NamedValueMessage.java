/*
 * A protobuf-lite message class with one shared default instance, which is registered with the
 * runtime when the class loads. Its generated behavior runs through dynamicMethod, which chooses a
 * result by the ordinal of the requested operation.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class NamedValueMessage extends GeneratedMessageLite {
    private static final NamedValueMessage DEFAULT_INSTANCE = new NamedValueMessage();
    private int zbd;
    private float zbf;
    private String zbe = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        // Ordinal 0 yields byte 1, 2 builds message info, 3 a fresh instance, 4 a builder over the
        // default instance and 5 the default instance itself; every other ordinal yields null.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return NamedValueMessage.DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(NamedValueMessage.DEFAULT_INSTANCE);
                }
                return new NamedValueMessage();
            }
            Object[] objects = {"", "", ""};
            NamedValueMessage defaultInstance = NamedValueMessage.DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
