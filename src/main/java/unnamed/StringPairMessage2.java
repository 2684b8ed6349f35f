/*
 * Protobuf lite message with two string fields, both empty by default, whose runtime hooks are
 * served by dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StringPairMessage2 extends GeneratedMessageLite {
    /**
     * The default instance is registered when the class loads so the runtime can look it up by
     * class.
     */
    private static final StringPairMessage2 DEFAULT_INSTANCE = new StringPairMessage2();
    private int bitField;
    private String first = "";
    private String second = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object message2) {
        // Ordinal 0 reports the message as always initialized (byte 1), 2 builds the message info,
        // 3 makes a new instance, 4 a builder and 5 returns the default. 1 and any other value
        // return null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StringPairMessage2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
