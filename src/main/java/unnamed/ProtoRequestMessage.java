/*
 * A protobuf-lite message with a bytes field, a string field and an int field. dynamicMethod
 * answers the protobuf runtime's requests by their ordinal, and the static block registers the one
 * default instance the runtime relies on.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRequestMessage extends GeneratedMessageLite {
    private ByteString items = ByteString.EMPTY;
    private String label = "";
    private int count;
    private static final ProtoRequestMessage DEFAULT_INSTANCE;

    static {
        ProtoRequestMessage defaultInstance = new ProtoRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoRequestMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        // Ordinal 0 returns 1 as the is-initialized answer, 2 builds the message info, 3 makes a
        // new empty message, 4 makes a builder over the default instance and 5 returns that
        // default instance. Ordinal 1 and all others return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
                
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage19.class, ""});
                
            case 3:
                return new ProtoRequestMessage();
                
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                
            case 5:
                return DEFAULT_INSTANCE;
                
            default:
                return null;
                
        }
    }

}
