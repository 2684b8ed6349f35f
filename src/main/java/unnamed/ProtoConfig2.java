/*
 * Protobuf-lite message. The static block builds the default instance and registers it with
 * GeneratedMessageLite. dynamicMethod then answers the runtime's requests, keyed by MethodToInvoke
 * ordinal: the memoized initialization flag, message info, a new instance, a builder or the
 * default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoConfig2 extends GeneratedMessageLite {
    private static final ProtoConfig2 DEFAULT_INSTANCE;

    private PrimitiveList entries;
    private String label;
    private ByteString items;
    private int bitField0;
    private boolean enabled;
    private byte memoizedIsInitialized;
    private ProtoPolicy policy;
    private ColorRef source;
    private ColorRef target;
    private float ratio;
    private int bitField1;
    private ColorRef lowerBound;
    private ColorRef upperBound;
    private ProtoSettings2 options;

    public ProtoConfig2() {
        super();
        this.memoizedIsInitialized = 2;
        // Only these four fields get non-Java defaults: an empty list, an empty label, empty bytes
        // and enabled set to true. The rest stay null, 0 or false.
        this.entries = PrimitiveArrayList.EMPTY;
        this.label = "";
        this.items = ByteString.EMPTY;
        this.enabled = true;
    }

    static {
        ProtoConfig2 instance = new ProtoConfig2();
        DEFAULT_INSTANCE = instance;
        // The runtime looks up the default instance registered under ProtoConfig2.class, and this
        // registration runs once when the class loads.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig2.class, instance);
    }
    @Override public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object args, Object args2) {
        switch (op.ordinal()) {
            case 0: return this.memoizedIsInitialized;
            case 1:
            default:
                // A non-null argument stores 1 and null stores 0. Every ordinal other than 0 and 2
                // to 5 also lands here and returns null.
                if (args == null) this.memoizedIsInitialized = 0; else this.memoizedIsInitialized = 1;
                return null;
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ProtoConfigItem.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: return new ProtoConfig2();
            // The builder is created from the shared default instance, not from this one.
            case 4: return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
        }
    }
}
