/*
 * Protobuf lite message type with no stored fields besides unknownFields. The class initializer
 * creates the shared default instance and registers it before any other use. dynamicMethod answers
 * the runtime's requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageA2 extends GeneratedMessageLite {
    private static final ProtoMessageA2 DEFAULT_INSTANCE;

    static {
        ProtoMessageA2 protoMessageA2 = new ProtoMessageA2();
        DEFAULT_INSTANCE = protoMessageA2;
        registerDefaultInstance(ProtoMessageA2.class, protoMessageA2);
    }

    private ByteString unknownFields = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Ordinal 0 returns 1, reporting the message as initialized. Ordinal 2 builds the schema
        // info, 3 makes a new instance, 4 a builder, and 5 returns the default instance. Every
        // other ordinal, including 1, returns null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            switch (ordinal) {
                case 2 -> {
                    // The message info string refers to the entries of objArr in order, so
                    // ProtoMessageA2Entry must stay at its position.
                    Object[] objArr = {"", ProtoMessageA2Entry.class};
                    ProtoMessageA2 protoMessageA2 = DEFAULT_INSTANCE;
                    return newMessageInfo(protoMessageA2, "", objArr);
                }
                case 3 -> {
                    return new ProtoMessageA2();
                }
                case 4 -> {
                    return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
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
