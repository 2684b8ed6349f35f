/*
 * Protobuf-lite message whose default instance is registered at class load. The runtime reaches
 * its schema, new instances, its builder and the default instance through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemListMessage extends GeneratedMessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private Object zbe;
    private int zbd = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by operation index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object cb, Object cb2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports initialization, 2 builds
        // message info, 3 makes a mutable instance, 4 a builder and 5 the default; any other
        // ordinal gets null.
        int i1 = i.ordinal();
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageWrapper(DEFAULT_INSTANCE);
                }
                return new ItemListMessage();
            }
            // The message info pairs field-name strings with the nested message classes
            // SimpleProtoMessage and ExtraProtoMessage, laid out against the default instance.
            Object[] objects = {"", "", SimpleProtoMessage.class, ExtraProtoMessage.class};
            ItemListMessage defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }
        // Returning 1 for the memoized is-initialized query reports the message as initialized
        // without any check.
        return (byte) 1;
    }
}
