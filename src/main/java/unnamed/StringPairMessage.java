/*
 * A protobuf-lite message with an int field and two string fields that start empty, registered
 * through a shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StringPairMessage extends GeneratedMessageLite {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int zbd;
    private String zbe = "";
    private String zbf = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches the message operation selected by method.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg12) {
        switch (method.ordinal()) {
            case 0: {
                final byte byteValue = (byte)1;
                // Initialization is reported as the constant 1, boxed as Byte, whatever the fields
                // hold.
                return Byte.valueOf(byteValue);
            }
            case 2: {
                final Object[] objArr = {"", "", ""};
                return newMessageInfo(StringPairMessage.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new StringPairMessage();
            }
            case 4: {
                return new DescriptorBuilderImpl(StringPairMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringPairMessage.DEFAULT_INSTANCE;
            }
        }
        // Ordinals 1 and above 5 fall out of the switch and get null, with no state changed.
        return null;
    }
}
