/*
 * Protobuf-lite message whose encoding, parsing and copying come from GeneratedMessageLite. The
 * base class calls dynamicMethod with an operation to get the default instance, a builder, a fresh
 * instance or the schema info. The fields are read and written by that runtime through the schema.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage14
extends GeneratedMessageLite {
    private static final ProtoMessage14 DEFAULT_INSTANCE = new ProtoMessage14();
    private int bitField;
    private int count_;
    private int level_;
    private ModeConfig mode_;
    private boolean enabled_;
    private int retries_;
    private boolean visible_;
    private boolean locked_;
    private boolean pinned_;
    private long timestamp_;
    /**
     * The three string fields start empty rather than null.
     */
    private String name_ = "";
    private String title_ = "";
    private String summary_ = "";

    static {
        // Registers the default instance when the class loads, so the runtime can find it by
        // class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage14.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reads the memoized initialized
        // state, 2 builds message info, 3 makes a new instance, 4 makes a builder and 5 returns
        // the default. Ordinals 1 and 6 fall to null.
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage14();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", EnumVerifiers.INSTANCE, "", "", "", "", EnumVerifiers.INSTANCE, "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                // Reports the message as always initialized.
                return (byte)1;
            }
        }
    }
}
