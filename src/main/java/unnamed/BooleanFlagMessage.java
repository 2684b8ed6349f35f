/*
 * Protobuf lite message holding one boolean plus a presence bit field; its single default instance
 * is created and registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BooleanFlagMessage extends GeneratedMessageLite {
    private static final BooleanFlagMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagValue;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object firstDefaultInstance, Object firstDefaultInstance2) {
        // Cases follow the MethodToInvoke ordinals. 0 reports the message as always initialized, 2
        // builds message info from DEFAULT_INSTANCE, 3 makes a fresh instance, 4 a builder and 5
        // returns the default; ordinals not listed return null.
        switch (n.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BooleanFlagMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The same object is assigned to DEFAULT_INSTANCE first and then registered with
        // GeneratedMessageLite.
        BooleanFlagMessage firstDefaultInstance = new BooleanFlagMessage();
        DEFAULT_INSTANCE = firstDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BooleanFlagMessage.class, firstDefaultInstance);
    }
}
