/*
 * Protobuf-lite message with the repeated field zbd, registered with its shared default instance
 * at class load. dynamicMethod answers by MethodToInvoke ordinal: 0 returns flags, 2 builds
 * message info from DEFAULT_INSTANCE and f67.class, 3 makes a new instance, 4 a
 * DescriptorBuilderImpl and 5 the default instance.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingsMessage extends GeneratedMessageLite {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();

    private byte flags = 2;

    private Internal.ProtobufList zbd = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        switch (method.ordinal()) {
            case 0:
                return flags;
            case 2: {
                Object[] objects = {"", f67.class};
                ProtoSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            }

            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every other ordinal lands here: flags stays 2 until set, then a null argument
                // stores 0 and any other argument stores 1.
                flags = (byte) (argument == null ? 0 : 1);
                return null;
        }
    }
}
