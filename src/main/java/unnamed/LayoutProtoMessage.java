/*
 * Defines a protobuf-lite message whose default instance is created and registered with
 * GeneratedMessageLite when the class loads. dynamicMethod then gives the runtime that instance,
 * fresh instances, builders and a message-info table. Its type field starts at 2 rather than 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LayoutProtoMessage extends GeneratedMessageLite {
    private static final LayoutProtoMessage DEFAULT_INSTANCE;

    static {
        LayoutProtoMessage instance = new LayoutProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LayoutProtoMessage.class, instance);
    }

    public LayoutProtoMessage() {
        super();
    }

    private int bitField0;
    private int type = 2;
    private boolean visible;
    private float scale;
    private int width;
    private int height;

    // Answers the message runtime's requests, selected by operation index
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object protoStorage, Object protoStorage2) {
        // Ordinal 0 always reports initialized (1), 2 builds the message info, 3 makes a new
        // instance, 4 a builder and 5 returns the default instance. Any other ordinal, including 1
        // and 6, gets null.
        int operation = methodToInvoke.ordinal();
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation == 4) {
                        return new DescriptorBuilderImpl(LayoutProtoMessage.DEFAULT_INSTANCE);
                    }
                    if (operation != 5) {
                        return null;
                    }
                    return LayoutProtoMessage.DEFAULT_INSTANCE;
                }
                return new LayoutProtoMessage();
            }
            // The schema table interleaves empty strings with three EnumVerifiers.INSTANCE
            // entries, at positions 2, 4 and 6.
            Object[] fieldList = new Object[]{
                    "",
                    "",
                    EnumVerifiers.INSTANCE,
                    "",
                    EnumVerifiers.INSTANCE,
                    "",
                    EnumVerifiers.INSTANCE,
                    "",
                    "",
            };
            LayoutProtoMessage defaultInstance = LayoutProtoMessage.DEFAULT_INSTANCE;
            String descriptor = "";
            return newMessageInfo(defaultInstance, descriptor, fieldList);
        }
        return (byte) 1;
    }
}
