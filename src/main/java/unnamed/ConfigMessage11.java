/*
 * Protobuf-lite message with an experiment id, parameter id, weight, binary value and string
 * value. The static block registers the shared default instance so the runtime can look it up by
 * class. The runtime then drives the message through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage11 extends GeneratedMessageLite {
    private static final ConfigMessage11 DEFAULT_INSTANCE = new ConfigMessage11();
    private int experimentId_;
    private int parameterId_;
    private float weight_;
    private ByteString binaryValue_ = ByteString.EMPTY;
    private String stringValue_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage11.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object message2) {
        // Dispatches on the MethodToInvoke ordinal. 0 returns 1, so the message always reports
        // itself initialized; 2 builds message info; 3 creates a new empty instance; 4 returns a
        // builder over the default; 5 returns the default instance. Ordinal 1 and ordinals above 5
        // return null.
        int index = methodToInvoke.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                }
                return new ConfigMessage11();
            }
            Object[] objects = {"", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
