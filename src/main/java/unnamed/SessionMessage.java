/*
 * A protobuf-lite message with settings and details sub-message fields that registers its default
 * instance and answers the runtime through dynamicMethod; its builder is a ProtoMessageWrapper.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionMessage extends GeneratedMessageLite {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    /**
     * Presence bits for the sub-message fields; no method here sets them.
     */
    private int bitField;
    private ProtoMessage6 settings;
    private DefaultMessage details;

    public SessionMessage() {
        this.settings = null;
        this.details = null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object args, Object args2) {
        switch ((method.ordinal())) {
            case 0: {
                // Always reports the message as initialized.
                return (byte) 1;
            }
            case 2: {
                Object[] params = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", params);
            }
            case 3: {
                return new SessionMessage();
            }
            case 4:
                // Builders start from the shared default instance.
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
