/*
 * Holds a protobuf lite message with name, title and extra-bytes fields and a value whose kind is
 * tracked in valueCase_. Its only behaviour is dynamicMethod, which answers the protobuf runtime's
 * requests based on the default instance registered when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SyncRequest2 extends GeneratedMessageLite {
    private static final SyncRequest2 DEFAULT_INSTANCE;

    static {
        SyncRequest2 syncRequest2 = new SyncRequest2();
        DEFAULT_INSTANCE = syncRequest2;
        GeneratedMessageLite.registerDefaultInstance(SyncRequest2.class, syncRequest2);
    }

    private int bitField;
    private Object value_;
    private int valueCase_ = 0;
    private String name_ = "";
    private String title_ = "";
    /**
     * Unset strings and bytes default to empty values rather than null.
     */
    private ByteString extraBytes_ = ByteString.EMPTY;

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The message info lists the SyncStatus and SyncPayload classes for the runtime to
                // use.
                Object[] objArr = {"", "", "", "", "", SyncStatus.class, SyncPayload.class, ""};
                SyncRequest2 syncRequest2 = DEFAULT_INSTANCE;
                return newMessageInfo(syncRequest2, "", objArr);
            case 3:
                return new SyncRequest2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Ordinals not listed, including the parser request, return null here instead of
            // throwing.
            default:
                return null;
        }
    }
}
