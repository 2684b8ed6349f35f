/*
 * Protobuf-lite message type with one list field, unknownFields, whose elements are
 * ProtoMessageItem. It registers its default instance when the class loads, and the runtime
 * reaches it through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage27 extends GeneratedMessageLite {
    private static final ProtoMessage27 DEFAULT_INSTANCE;
    private Internal.ProtobufList unknownFields = emptyProtobufList();

    static {
        ProtoMessage27 defaultInstance = new ProtoMessage27();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage27.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object parameter, Object parameter2) {
        // Dispatches on the runtime's method ordinal. 0 reports the message as initialized, 2
        // supplies the field layout with the element class, and 3 makes a new empty instance. 4
        // wraps the default instance in a ValueAdapter, 5 returns the default, and 1 or any
        // unknown ordinal returns null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessageItem.class});
            case 3:
                return new ProtoMessage27();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
