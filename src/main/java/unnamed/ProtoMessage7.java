/*
 * Protobuf-lite message with three int fields. A single default instance is created and registered
 * when the class loads. dynamicMethod answers the runtime's requests by MethodToInvoke ordinal: 0
 * reports initialized, 2 builds message info, 3 makes a new instance, 4 a builder, and 5 returns
 * the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage7 extends GeneratedMessageLite {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbf;
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object generatedMessage, Object generatedMessage2)
    {
        // Every ordinal not listed, such as 1, returns null.
        switch (n.ordinal()) {
            default: {
                return null;
            }
            case 5: {
                return ProtoMessage7.DEFAULT_INSTANCE;
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoMessage7.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage7();
            }
            case 2: {
                return newMessageInfo(ProtoMessage7.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        // Registration runs in the static initializer, so DEFAULT_INSTANCE exists before cases 2,
        // 4 and 5 hand it out.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE = new ProtoMessage7());
    }
}
