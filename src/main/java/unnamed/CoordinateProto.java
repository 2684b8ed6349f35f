/*
 * Protobuf-lite message with one int and two double fields. All runtime requests reach the class
 * through dynamicMethod, which switches on the MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CoordinateProto extends GeneratedMessageLite {
    private static final CoordinateProto DEFAULT_INSTANCE = new CoordinateProto();
    private int zbd;
    private double zbe;
    private double zbf;

    static {
        // Registers the shared default instance at class load, so the protobuf runtime can look it
        // up by class.
        GeneratedMessageLite.registerDefaultInstance(CoordinateProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object abstractMessageLite, Object abstractMessageLite2) {
        // Ordinal 0 returns 1, 2 builds the message info, 3 a fresh instance, 4 a builder and 5
        // the default instance. Any other ordinal returns null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new CoordinateProto();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
