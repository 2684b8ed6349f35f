/*
 * Protobuf lite message with a string, a nested message and three unknown-field-set slots. The
 * constructor sets these up and dynamicMethod describes the message. Its default instance is built
 * and registered when the class loads.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class MultiFieldMessage extends GeneratedMessageLite {
    private static final MultiFieldMessage DEFAULT_INSTANCE;
    private int bitField;
    private String textValue;
    private GeneratedMessageLite optionalMessage;
    private ProtoMessage12 repeatedMessage;
    private UnknownFieldSetLite firstDefault;
    private UnknownFieldSetLite secondDefault;
    private UnknownFieldSetLite thirdDefault;

    /**
     * All three UnknownFieldSetLite slots share one default instance, and textValue starts empty
     * rather than null.
     */
    public MultiFieldMessage() {
        this.textValue = "";
        UnknownFieldSetLite firstDefaultInstance = UnknownFieldSetLite.getDefaultInstance();
        this.firstDefault = firstDefaultInstance;
        this.secondDefault = firstDefaultInstance;
        this.thirdDefault = firstDefaultInstance;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object firstDefaultInstance, Object firstDefaultInstance2) {
        // Ordinal 0 reports the message as always initialized. Ordinals 2 to 5 give the message
        // info, a new instance, a builder and the default; the rest return null.
        switch (n.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new MultiFieldMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs the constructor once for the default instance, then registers that same object.
        MultiFieldMessage firstDefaultInstance = new MultiFieldMessage();
        DEFAULT_INSTANCE = firstDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage.class, firstDefaultInstance);
    }
}
