/*
 * Protobuf-lite message with four fields. Its runtime behaviour comes from GeneratedMessageLite
 * calling dynamicMethod, and the static block creates and registers the shared default instance
 * when the class is initialised.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDoubleMessage extends GeneratedMessageLite {
    private static final ProtoDoubleMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private String zbe = "";
    /**
     * Starts at 1.0 rather than 0, so a fresh message reads 1.0 until it is set.
     */
    private double zbf = 1.0d;
    private ByteString zbg = ByteString.EMPTY;

    static {
        ProtoDoubleMessage protoDoubleMessage = new ProtoDoubleMessage();
        DEFAULT_INSTANCE = protoDoubleMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoDoubleMessage.class, protoDoubleMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object typeRef, Object typeRef2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke. 0 reports the message as
        // initialized by returning 1; 2 builds the schema info; 3 makes an empty instance; 4 wraps
        // the default in a DescriptorBuilderImpl; 5 returns the default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ProtoDoubleMessage protoDoubleMessage = DEFAULT_INSTANCE;
                return newMessageInfo(protoDoubleMessage, "", objArr);
            case 3:
                return new ProtoDoubleMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
