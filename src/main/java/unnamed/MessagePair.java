/*
 * Protobuf-lite message holding two nested messages and a presence bit field. A default instance
 * is built and registered with GeneratedMessageLite when the class loads, so the runtime can find
 * it by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessagePair extends GeneratedMessageLite {
    private static final MessagePair DEFAULT_INSTANCE;
    private int bitField;
    private GeneratedMessageLite extras;
    private GeneratedMessageLite settings;

    static {
        MessagePair messagePair = new MessagePair();
        DEFAULT_INSTANCE = messagePair;
        GeneratedMessageLite.registerDefaultInstance(MessagePair.class, messagePair);
    }

    public MessagePair() {
    }

    // Operation codes are one-based.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object other, Object other2) {
        // Ordinal 0 reports the message as initialized by returning 1. Any ordinal not handled
        // here, such as 1 or 6, returns null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MessagePair();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
