/*
 * Protobuf-lite message with a presence bit field, a nested message, three ByteString keys and a
 * text label, whose runtime hooks go through dynamicMethod. It also memoizes its initialization
 * state in a byte that dynamicMethod both reads and writes.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings2 extends GeneratedMessageLite {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private int bitField0;
    private GeneratedMessageLite header;
    private byte memoizedIsInitialized;
    private ByteString primaryKey;
    private ByteString secondaryKey;
    private ByteString tertiaryKey;
    private String label;

    static {
        DEFAULT_INSTANCE = new ProtoSettings2();
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings2.class, DEFAULT_INSTANCE);
    }

    public ProtoSettings2() {
        // Starts at 2, distinct from the 0 and 1 that the default branch stores.
        this.memoizedIsInitialized = 2;
        this.primaryKey = ByteString.EMPTY;
        // All three keys start as the same immutable empty ByteString.
        this.secondaryKey = this.primaryKey;
        this.tertiaryKey = this.secondaryKey;
        this.label = "";
    }

    @Override  // unnamed.GeneratedMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return newMessageInfo(ProtoSettings2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoSettings2();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoSettings2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings2.DEFAULT_INSTANCE;
            }
            default: {
                // Stores 0 when arg is null and 1 otherwise; ordinal 0 later returns this byte.
                this.memoizedIsInitialized = ((byte)(arg == null ? 0 : 1));
                return null;
            }
        }
    }
}
