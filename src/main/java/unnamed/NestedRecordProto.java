/*
 * Protobuf lite message holding an int, a nested message and another int; its shared default
 * instance is registered with the runtime when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class NestedRecordProto extends GeneratedMessageLite {
    private static final NestedRecordProto DEFAULT_INSTANCE;
    private int zbd;
    private GeneratedMessageLite zbe;
    private int zbf;

    static {
        NestedRecordProto defaultInstance = new NestedRecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NestedRecordProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke messageId, Object view, Object view2) {
        // Answers runtime requests by method ordinal: 0 reports the message as initialized, 2
        // builds its message info, 3 makes a new instance, 4 a builder, and 5 returns the shared
        // default.
        switch (messageId.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NestedRecordProto();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
