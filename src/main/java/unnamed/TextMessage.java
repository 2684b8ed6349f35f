/*
 * Protobuf lite message carrying a language id, a text string and a byte string. dynamicMethod
 * serves the runtime's requests by MethodToInvoke ordinal, and its schema info names
 * ProtoRequestMessage as a nested type. parseFrom decodes bytes against the default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;


public final class TextMessage extends GeneratedMessageLite {
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private int bitField;
    private int languageId;
    private String text;
    private ByteString items;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    public TextMessage() {
        // The defaults are an empty string and ByteString.EMPTY, so getText and getItems return
        // non-null values on a fresh message.
        this.text = "";
        this.items = ByteString.EMPTY;
    }

    public static TextMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed input; registry supplies any
        // extensions for the parse.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object other, Object other2) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", ProtoRequestMessage.class};
                TextMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,
                        "",
                        fields);
            case 3:
                return new TextMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Other ordinals, including 1 and 6, return null.
                return null;
        }
    }

    public final int getLanguageId() {
        return this.languageId;
    }

    public final String getText() {
        return this.text;
    }

    public final ByteString getItems() {
        return this.items;
    }
}
