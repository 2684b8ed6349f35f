/*
 * Protobuf-lite message with numeric fields, a flag that defaults to true, a threshold that
 * defaults to 0.8f and a repeated name list. The runtime reaches all of it through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings extends GeneratedMessageLite {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private float ratio;
    private int count;
    private float scale;
    private boolean enabled = true;
    private float threshold = 0.8f;
    /**
     * Starts as the library's shared empty list rather than null, so the field is never null on a
     * new instance.
     */
    private Internal.ProtobufList name = emptyProtobufList();

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        // Registered so the protobuf runtime can find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Follows the MethodToInvoke order: 0 reports the message as always initialised, 2 builds
        // the message info, 3 creates a mutable instance, 4 returns a WrappedMessage builder over
        // the default and 5 returns the default. Other ordinals give null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
