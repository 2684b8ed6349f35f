/*
 * Protobuf-lite message with ratio, version, mode, enabled and nested fields and a registered
 * default instance. Its dynamicMethod serves the runtime's requests and also records whether the
 * message is initialized.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings5 extends GeneratedMessageLite {
    private static final ProtoSettings5 DEFAULT_INSTANCE;
    private double ratio_;
    /**
     * 2 means not yet computed. The default branch of dynamicMethod overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int version_;
    private ProtoMode mode_;
    private boolean enabled_;
    private ProtoNested nested_;

    static {
        ProtoSettings5 defaultInstance = new ProtoSettings5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings5.class, defaultInstance);
    }

    /**
     * When nested_ is unset, falls back to ProtoNested's default instance instead of returning
     * null.
     */
    public final ProtoNested getNested() {
        ProtoNested var = this.nested_;
        if (var == null) {
            var = ProtoNested.getDefaultInstance();
        }
        return var;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg12) {
        int v6 = 0;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                // Reports the memoized flag as it stands: 2 until it has been set, then 0 or 1.
                return this.memoizedIsInitialized;
            }
            case 2: {
                return newMessageInfo(ProtoSettings5.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ProtoSettings5();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoSettings5.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings5.DEFAULT_INSTANCE;
            }
            default: {
                // Used for every ordinal except 0, 2, 3, 4 and 5: a null arg1 stores 0, any other
                // value stores 1, and the call returns null.
                if(arg1 == null) {
                    v6 = 0;
                }
                else {
                    v6 = 1;
                }
                this.memoizedIsInitialized = ((byte)v6);
                return null;
            }
        }
    }

    public static ProtoSettings5 getDefaultInstance() {
        return ProtoSettings5.DEFAULT_INSTANCE;
    }
}
