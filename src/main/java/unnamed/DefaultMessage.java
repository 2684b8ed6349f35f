/*
 * A protobuf-lite message class whose single default instance is created and registered when the
 * class loads; dynamicMethod answers the runtime's requests for instances, builders and schema
 * info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage extends GeneratedMessageLite {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField0_ = 0;
    private int intField_;
    private Object objectField_;
    private float sfField_;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, defaultMessage);
    }

    // Dispatches on the requested method ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        int i2 = i.ordinal();
        if (i2 == 0) {
            // Ordinal 0 asks for the memoized initialized flag, and 1 marks the message as always
            // initialized.
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                // Ordinal 4 gets a builder seeded from the default instance and 5 gets the default
                // instance itself; 1 and any other ordinal get null.
                return i2 != 4 ? i2 != 5 ? null : DEFAULT_INSTANCE : new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            return new DefaultMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }
}
