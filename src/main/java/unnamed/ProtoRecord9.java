/*
 * Protobuf-lite message with a bit field and two text fields. parseFrom decodes bytes through the
 * registered default instance, and dynamicMethod answers the runtime's operations.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord9 extends GeneratedMessageLite {

    private static final ProtoRecord9 DEFAULT_INSTANCE = new ProtoRecord9();

    private int bitField;

    private String firstText = "";

    private String secondText = "";

    public static ProtoRecord9 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes make this throw InvalidProtocolBufferException rather than return a
        // partial record.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 reports the message as initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord9();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Ordinal 1 and any ordinal above 5 reach throw null, which raises
                // NullPointerException.
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord9.class, DEFAULT_INSTANCE);
    }
}
