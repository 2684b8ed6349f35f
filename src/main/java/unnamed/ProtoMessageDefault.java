/*
 * Protobuf-lite message whose behaviour is routed through dynamicMethod by the ordinal of the
 * requested operation. The static block registers the shared default instance with the runtime.
 * Its six UnknownFieldSetLite fields all start out referring to the same default set.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageDefault extends GeneratedMessageLite {

    private static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();

    private UnknownFieldSetLite firstValue = UnknownFieldSetLite.getDefaultInstance();

    /**
     * Each field is initialized from the one before, so all six share the single default instance
     * from firstValue.
     */
    private UnknownFieldSetLite secondValue = firstValue;

    private UnknownFieldSetLite thirdValue = secondValue;

    private UnknownFieldSetLite fourthValue = thirdValue;

    private UnknownFieldSetLite fifthValue = fourthValue;

    private UnknownFieldSetLite sixthValue = fifthValue;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 reports the memoized initialization state as 1, meaning the message
                // counts as initialized.
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                // Ordinal 3 returns a new mutable instance, while ordinal 5 hands back the shared
                // default instance.
                return new ProtoMessageDefault();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Ordinal 1 and any ordinal above 5 return null.
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is already built by its field initializer, which runs before this
        // block.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageDefault.class, DEFAULT_INSTANCE);
    }
}
