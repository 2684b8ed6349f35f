/*
 * Protobuf lite message type with only unknownFields stored directly. The class initializer
 * creates the shared default instance and registers it. dynamicMethod answers the runtime's
 * requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageC extends GeneratedMessageLite {
    private static final ProtoMessageC DEFAULT_INSTANCE;

    static {
        ProtoMessageC protoMessageC = new ProtoMessageC();
        DEFAULT_INSTANCE = protoMessageC;
        registerDefaultInstance(ProtoMessageC.class, protoMessageC);
    }
    private ByteString unknownFields = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Ordinal 0 returns 1, reporting the message as initialized. Ordinal 2 builds the schema
        // info, 3 makes a new instance, 4 a ProtoMessageBuilder, and 5 returns the default
        // instance. Every other ordinal returns null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            switch (ordinal) {
                case 2 -> {
                    // TabProtoMessage is the message class that the info string refers to, so its
                    // position in objArr must stay fixed.
                    Object[] objArr = {"",
                            TabProtoMessage.class
                    };
                    ProtoMessageC protoMessageC = DEFAULT_INSTANCE;
                    return newMessageInfo(protoMessageC, "", objArr);
                }
                case 3 -> {
                    return new ProtoMessageC();
                }
                case 4 -> {
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                case 5 -> {
                    return DEFAULT_INSTANCE;
                }
                default -> {
                    return null;
                }
            }
        } else {
            return (byte) 1;
        }
    }
}
