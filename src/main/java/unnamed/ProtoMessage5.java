/*
 * Declares a lite protobuf message with four int fields, where limit_ starts at 100 and the others
 * at 0. It answers the runtime's reflective requests through dynamicMethod, using one shared
 * default instance that is registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage5 extends GeneratedMessageLite {
    private int count_;
    private int offset_;
    private int scope_;
    private int limit_ = 100;
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        // Dispatches on the request ordinal: 0 reports the message as initialized by returning 1,
        // 2 builds the message info, 3 makes a new empty message, 4 a builder over the default and
        // 5 the default itself; 1 and all others return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.INSTANCE, "", ""};
                ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
                return newMessageInfo(protoMessage5, "", objArr);
            case 1:
            default:
                return null;
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 3:
                return new ProtoMessage5();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
