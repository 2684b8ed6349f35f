/*
 * MessageFactory for protobuf-lite messages. Kind 0, used by INSTANCE, handles
 * GeneratedMessageLite subclasses. Any other kind reports no support and throws from
 * messageInfoFor.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements MessageFactory {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory((byte) 0);
    public final byte kind;

    public ProtoMessageInfoFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        switch (kind) {
            case 0: {
                // An unsupported class, or a failure while fetching the default instance's info,
                // is sent to ErrorReporter. If the report returns, the method then returns null.
                boolean supported = GeneratedMessageLite.class.isAssignableFrom(cls);
                MessageInfo messageInfo = null;
                if (supported) {
                    try {
                        messageInfo = (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class))
                                .c(3);
                    } catch (Exception ex) {
                        ErrorReporter.reportWithCause("Unable to get message info for ".concat(cls.getName()), ex);
                    }
                } else {
                    ErrorReporter.report("Unsupported message type: ".concat(cls.getName()));
                }
                return messageInfo;
            }

            default:
                // Reached only for kinds other than 0, which isSupported already rejects.
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class input) {
        switch (kind) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(input);
            default:
                return false;
        }
    }
}
