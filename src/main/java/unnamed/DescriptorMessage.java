/*
 * Protobuf lite message with one repeated field of ProtoConfigMessage elements, held in zbd and
 * starting as an empty list. dynamicMethod answers the runtime's requests by the MethodToInvoke
 * ordinal: the initialized state, the message info, a new instance, a builder wrapping the default
 * instance, and the default instance itself.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class DescriptorMessage extends GeneratedMessageLite {
    private Internal.ProtobufList zbd;
    private static final DescriptorMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DescriptorMessage();

        // The default instance has to be registered before the lite runtime can build or look up
        // this message type.
        GeneratedMessageLite.registerDefaultInstance(DescriptorMessage.class, DEFAULT_INSTANCE);
    }

    public DescriptorMessage() {
        zbd = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object newMessageToParse, Object newMessageToParse2) {
        Object[] newInstance;
        DescriptorMessage defaultInstance;
        switch (i.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialized flag, and 1 means the message is
                // initialized.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The info pairs the field layout with ProtoConfigMessage, the element class of
                // the repeated field.
                newInstance = new Object[] { "", ProtoConfigMessage.class };
                defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", newInstance);
            case 3:
                return new DescriptorMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
