/*
 * Protobuf-lite message with status and detail strings and a presence bitField, whose builder type
 * is DescriptorBuilderImpl.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SyncStatusMessage extends GeneratedMessageLite {
    private static final SyncStatusMessage DEFAULT_INSTANCE = new SyncStatusMessage();
    private int bitField;
    private String status_ = "";
    private String detail_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncStatusMessage.class, DEFAULT_INSTANCE);
    }

    // Message hooks, selected by operation number minus one.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        // Ordinal 0 answers 1, 2 builds message info, 3 gives a fresh instance, 4 a
        // DescriptorBuilderImpl over the default, and 5 the default itself; other ordinals give
        // null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new SyncStatusMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
