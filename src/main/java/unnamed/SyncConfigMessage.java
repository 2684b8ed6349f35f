/*
 * Protobuf-lite message with four nested message fields, local, remote, merged and conflicts,
 * tracked by a presence bitField. dynamicMethod serves the runtime's hooks and uses ValueAdapter
 * as its builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SyncConfigMessage extends GeneratedMessageLite {
    private static final SyncConfigMessage DEFAULT_INSTANCE = new SyncConfigMessage();
    private int bitField;
    private GeneratedMessageLite local_;
    private GeneratedMessageLite remote_;
    private ProtoMessage6 merged_;
    private ProtoMessage6 conflicts_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncConfigMessage.class, DEFAULT_INSTANCE);
    }

    // Message hooks, selected by operation number minus one.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        // Ordinal 0 answers 1, 2 builds message info, 3 gives a new instance, 4 a ValueAdapter,
        // and 5 the shared default; ordinals 1, 6 and any others return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fields);
            }
            case 3:
                return new SyncConfigMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
