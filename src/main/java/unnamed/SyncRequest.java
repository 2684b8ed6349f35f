/*
 * Protobuf-lite message with two optional int fields, level and size, tracked by presence bits. It
 * also has a oneof value that holds either an OtherMessage or a ToggleMessage. The static setters
 * write these fields directly.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SyncRequest extends GeneratedMessageLite {
    private static final SyncRequest DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks level as set, and 2 marks size as set.
     */
    private int bitField0;
    private int level;
    private int size;
    private Object value;
    /**
     * Records which oneof member value holds: 3 for OtherMessage, 4 for ToggleMessage, 0 for none.
     */
    private int valueCase_ = 0;

    static {
        SyncRequest syncRequest = new SyncRequest();
        DEFAULT_INSTANCE = syncRequest;
        GeneratedMessageLite.registerDefaultInstance(SyncRequest.class, syncRequest);
    }

    /**
     * Serves protobuf-lite's reflective hooks by ordinal. 0 reports the message as initialized, 2
     * builds the schema from DEFAULT_INSTANCE, 3 makes a new instance, 4 a builder, and 5 returns
     * the shared default.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object arg0, Object arg02) {
        switch (n.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.INSTANCE, ExtraMessage.class, OtherMessage.class, ToggleMessage.class, "", EnumVerifiers.INSTANCE});
            case 3:
                return new SyncRequest();
            case 4:
                return new WrappedOperation(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final ToggleMessage getPayload() {
        // Returns the ToggleMessage default instance, not null, when value holds nothing or holds
        // an OtherMessage.
        if (this.valueCase_ == 4) {
            return (ToggleMessage) this.value;
        }
        return ToggleMessage.getDefaultInstance();
    }

    public static WrappedOperation newBuilder() {
        return (WrappedOperation) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLevel(SyncRequest syncRequest, int level) {
        // Stores one less than the number given, so setLevel(r, 3) keeps 2.
        syncRequest.level = level - 1;
        syncRequest.bitField0 |= 1;
    }

    public static void setOther(SyncRequest syncRequest, OtherMessage otherMessage) {
        // Setting either oneof member replaces whatever value held before.
        syncRequest.value = otherMessage;
        syncRequest.valueCase_ = 3;
    }

    public static void setPayload(SyncRequest syncRequest, ToggleMessage value) {
        syncRequest.value = value;
        syncRequest.valueCase_ = 4;
    }

    public static void setSize(SyncRequest syncRequest, SyncSize syncSize) {
        syncRequest.size = syncSize.number;
        syncRequest.bitField0 |= 2;
    }
}
