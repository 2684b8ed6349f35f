/*
 * Protobuf-lite message holding a single repeated list of ClipListEntry messages. The shared
 * default instance is created and registered with GeneratedMessageLite when the class loads, and
 * dynamicMethod answers the runtime's requests through that instance: schema info, new instances,
 * builders and the default itself.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ClipListMessage extends GeneratedMessageLite {
    private static final ClipListMessage DEFAULT_INSTANCE;
    /**
     * Starts as an empty protobuf list, so a fresh message has no entries.
     */
    private Internal.ProtobufList items = emptyProtobufList();

    static {
        ClipListMessage clipListMessage = new ClipListMessage();
        DEFAULT_INSTANCE = clipListMessage;
        GeneratedMessageLite.registerDefaultInstance(ClipListMessage.class, clipListMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Initialization always reports 1, since the message has no required fields to
                // check.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                ClipListMessage instance = DEFAULT_INSTANCE;
                // ClipListEntry.class is passed in the object array as the element type of the
                // list.
                Object[] objects = {"", ClipListEntry.class};
                return newMessageInfo(instance, "", objects);
            case 3:
                return new ClipListMessage();
            case 4:
                // Builders start from the shared default instance.
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
