/*
 * Protobuf-lite message holding an int, two strings and a nested message, registered with its
 * default instance at class load. dynamicMethod dispatches on the MethodToInvoke ordinal: 0
 * returns flags, 2 builds message info, 3 makes a new instance, 4 a DescriptorBuilderImpl and 5
 * the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoStatusMessage extends GeneratedMessageLite {
    private static final ProtoStatusMessage DEFAULT_INSTANCE = new ProtoStatusMessage();

    private int zbd;

    private GeneratedMessageLite zbg;

    private byte flags = 2;

    private String zbe = "";

    private String zbf = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoStatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        switch (method.ordinal()) {
            case 0:
                return flags;
            case 2: {
                Object[] objects = {"", "", "", ""};
                ProtoStatusMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,
                "", objects);
            }

            case 3:
                return new ProtoStatusMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // For every other ordinal, flags moves from its initial 2 to 0 when the argument
                // is null and to 1 otherwise.
                flags = (byte) (argument == null ? 0 : 1);
                return null;
        }
    }
}
