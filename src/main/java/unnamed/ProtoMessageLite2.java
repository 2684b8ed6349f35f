/*
 * A protobuf-lite message with no fields, registered as its own default instance when the class
 * loads. dynamicMethod switches on the MethodToInvoke ordinal to answer the runtime's requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageLite2 extends GeneratedMessageLite {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    private int bitField0;
    private GeneratedMessageLite fields;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Ordinal 0 reports the message as initialized (1), 2 builds the message info, 3 makes a
        // fresh instance, 4 a builder and 5 returns the shared default; the others, including 1
        // and 6, get null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
