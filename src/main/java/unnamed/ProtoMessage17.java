/*
 * Defines a lite protobuf message with five int fields and two repeated fields whose runtime
 * behaviour comes from dynamicMethod. The static block registers the single default instance when
 * the class loads, and dynamicMethod answers each request by the ordinal of the requested method.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage17 extends GeneratedMessageLite {
    private static final ProtoMessage17 DEFAULT_INSTANCE = new ProtoMessage17();
    // Field names are kept as they are resolved reflectively by the message runtime.
    private int zbd;
    private int zbg;
    private int zbh;
    private int zbi;
    private int zbj;
    private Internal.ProtobufList zbe = emptyProtobufList();
    /**
     * zbf starts as the same empty list object as zbe, so both start out empty.
     */
    private Internal.ProtobufList zbf = zbe;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage17.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        // Codes 1, 3, 4, 5 and 6 return the initialization state, message info,
        // a new instance, a new builder and the default instance.
        int index = method.ordinal();
        // Ordinal 0 answers the byte 1, and any ordinal outside 0 and 2 to 5 gets null.
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ProtoMessage17.DEFAULT_INSTANCE;
                    }
                    // The builder wraps the shared default instance.
                    return new DescriptorBuilderImpl(ProtoMessage17.DEFAULT_INSTANCE);
                }
                return new ProtoMessage17();
            }
            Object[] objects = {"", "", "", "", "", "", ""};
            ProtoMessage17 defaultInstance = ProtoMessage17.DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
