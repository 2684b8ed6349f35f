/*
 * Protobuf-lite message type with a flags int and two string fields, label and value, both
 * starting empty. A single default instance is built and registered with GeneratedMessageLite when
 * the class loads. dynamicMethod then answers the runtime's per-operation requests by the ordinal
 * of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LabelValueMessage extends GeneratedMessageLite {
    private static final LabelValueMessage DEFAULT_INSTANCE;
    private int flags;
    private String label = "";
    private String value = "";

    static {
        LabelValueMessage label = new LabelValueMessage();
        DEFAULT_INSTANCE = label;
        GeneratedMessageLite.registerDefaultInstance(LabelValueMessage.class, label);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Ordinal 0 returns 1, 2 builds the message info from the default instance, 3 a fresh
        // instance, 4 a DescriptorBuilderImpl over the default, and 5 the default itself; 1 and
        // every other ordinal return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]
                        {"", "", ""});
            case 3:
                return new LabelValueMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
