/*
 * Defines a lite protobuf message with one ByteString field, items, which starts as
 * ByteString.EMPTY. The static block creates and registers the default instance so the protobuf
 * runtime can find it by class. dynamicMethod answers the runtime's requests by MethodToInvoke
 * ordinal.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoListMessage extends GeneratedMessageLite {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private ByteString items;

    static {
        ProtoListMessage e = new ProtoListMessage();
        DEFAULT_INSTANCE = e;
        GeneratedMessageLite.registerDefaultInstance(ProtoListMessage.class, e);
    }

    public ProtoListMessage() {
        ByteString t = ByteString.EMPTY;
        this.items = t;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Ordinals 0 to 5 are: get and set memoized is-initialized, build message info, new
        // instance, new builder, and default instance. Returning 1 at ordinal 0 reports the
        // message as always initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ProtoListItem.class};
                ProtoListMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
