/*
 * Protobuf-lite message holding two ProtoValues fields that both start as
 * ProtoDefaults.EMPTY_VALUES. The static block registers a shared default instance, and
 * dynamicMethod answers the runtime's requests by ordinal.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage13 DEFAULT_INSTANCE;
    private ProtoValues first_;
    private ProtoValues second_;

    public ProtoMessage13() {
        // Both fields start as the same empty default, so a new message holds no values in either
        // field.
        ProtoValues v0 = ProtoDefaults.EMPTY_VALUES;
        this.first_ = v0;
        this.second_ = v0;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage13();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage13.class, ProtoMessage13.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg12) {
        // Ordinal 0 asks for the memoized initialization state; returning 1 reports the message as
        // always initialized. Ordinals 2 to 5 return message info, a new instance, a builder and
        // the default instance. All others return null.
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(ProtoMessage13.DEFAULT_INSTANCE, "", new Object[]{"", n09.class, "", n09.class});
            }
            case 3: {
                return new ProtoMessage13();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoMessage13.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage13.DEFAULT_INSTANCE;
            }
            default:  {
                return null;
            }
        }
    }
}
