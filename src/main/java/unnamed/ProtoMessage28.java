/*
 * Protobuf lite message with one repeated field, whose shared default instance is created and
 * registered when the class loads. dynamicMethod answers runtime requests by ordinal:
 * initialization status, message info, a new instance, a builder and the default instance.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage28 extends GeneratedMessageLite {
    private static final ProtoMessage28 DEFAULT_INSTANCE;
    private Internal.ProtobufList fields;

    static {
        ProtoMessage28 protoMessage = new ProtoMessage28();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage28.class, protoMessage);
    }

    public ProtoMessage28() {
        // The repeated field starts as an empty list, never as null.
        Internal.ProtobufList mutableArrayList = emptyProtobufList();
        this.fields = mutableArrayList;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoFieldInfo.class});
            case 3:
                return new ProtoMessage28();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Any other ordinal, including 1, returns null.
            default:
                return null;
        }
    }
}
