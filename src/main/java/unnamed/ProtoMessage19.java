/*
 * Protobuf-lite message with two int fields and one string field; the static block creates the
 * shared default instance and registers it with GeneratedMessageLite. dynamicMethod answers
 * runtime requests by ordinal: 1 for ordinal 0, message info for 2, a new instance for 3, a
 * ProtoMessageBuilder for 4, the default instance for 5, and null for anything else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage19 extends GeneratedMessageLite {
    private static final ProtoMessage19 DEFAULT_INSTANCE;
    private int number;
    private int secondNumber;
    private String text = "";

    static {
        ProtoMessage19 defaultInstance = new ProtoMessage19();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage19.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object cb, Object cb2) {
        int ordinal = i.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] fields = {"", "", ""};
            ProtoMessage19 defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", fields);
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoMessage19();
    }
}
