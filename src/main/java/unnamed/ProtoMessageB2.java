/*
 * Protobuf lite message whose storage fields are filled and read by the runtime through the schema
 * built in dynamicMethod. The class initializer creates the shared default instance and registers
 * it. Other requests are answered by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageB2 extends GeneratedMessageLite {

    private static final ProtoMessageB2 DEFAULT_INSTANCE;

    static {
        ProtoMessageB2 protoMessageB2 = new ProtoMessageB2();
        DEFAULT_INSTANCE = protoMessageB2;
        registerDefaultInstance(ProtoMessageB2.class, protoMessageB2);
    }

    private Object payload;
    private int flags;
    private int count;
    private int size;
    private int memoizedHash = 0;
    private ByteString unknownFields = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        // Ordinal 0 returns 1, reporting the message as initialized. Ordinal 2 builds the schema
        // info, 3 makes a new instance, 4 a ProtoMessageBuilder, and 5 returns the default
        // instance. Every other ordinal returns null.
        if (ordinal != 0) {
            switch (ordinal) {
                case 2 -> {
                    // The info string passed to newMessageInfo refers to these entries in order.
                    // Moving one, or moving the SettingsProtoMessage3 or SettingsMessage9 class,
                    // would bind data to the wrong member.
                    Object[] objArr = {"",
                            "",
                            "",
                            SettingsProtoMessage3.class,
                            "",
                            "", SettingsMessage9.class,
                            ""
                    };
                    ProtoMessageB2 protoMessageB2 = DEFAULT_INSTANCE;
                    return newMessageInfo(protoMessageB2, "", objArr);
                }

                case 3 -> {
                    return new ProtoMessageB2();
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
