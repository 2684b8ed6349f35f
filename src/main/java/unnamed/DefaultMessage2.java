/*
 * A protobuf-lite message with flags, version, body, header and footer fields. One default
 * instance is built and registered at class load, and dynamicMethod returns it, fresh instances
 * and builders on request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage2 extends GeneratedMessageLite {
    private static final DefaultMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private int version_;
    private MessageBody body_;
    private MessageHeader header_;
    private ProtoSchemaMessage footer_;

    static {
        DefaultMessage2 defaultInstance = new DefaultMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object arg, Object arg2) {
        // Cases follow MethodToInvoke ordinals: 0 always reports the message as initialized, 2
        // supplies schema info, 3 a new mutable instance, 4 a builder over the default, and 5 the
        // shared default.
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", EnumVerifiers.INSTANCE, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new DefaultMessage2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
