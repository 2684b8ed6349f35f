/*
 * Protobuf-lite message type with an int field and a boolean field. The static block creates the
 * shared default instance and registers it with GeneratedMessageLite. The runtime then calls
 * dynamicMethod by MethodToInvoke ordinal to get the memoized-initialized flag, the message info,
 * a new instance, a builder or the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int intValue_;
    private boolean flag_;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that the default branch stores.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every ordinal not listed lands here and stores 1 if arg is non-null, otherwise
                // 0.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
