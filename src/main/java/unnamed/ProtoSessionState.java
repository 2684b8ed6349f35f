/*
 * Protobuf-lite message with three int fields, a presence bit field and an items field. The lite
 * runtime reaches all of its reflective hooks through dynamicMethod, and one shared default
 * instance serves as its prototype.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSessionState extends GeneratedMessageLite {
    private static final ProtoSessionState DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private int sequence_;
    private int flags_;
    private UnknownFieldSetLite items_ = UnknownFieldSetLite.getDefaultInstance();

    static {
        // The default instance is created and registered once at class load, before any parse or
        // builder call can ask for it.
        ProtoSessionState protoSessionState = new ProtoSessionState();
        DEFAULT_INSTANCE = protoSessionState;
        GeneratedMessageLite.registerDefaultInstance(ProtoSessionState.class, protoSessionState);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Dispatches on the MethodToInvoke ordinal. Ordinal 0 returns 1, so the message always
        // counts as initialized; 2 builds the schema info from the field table; 3 returns a new
        // empty message; 4 returns a builder; 5 returns the shared default. Ordinal 1 and all
        // others return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", EnumVerifiers.INSTANCE});
            case 3:
                return new ProtoSessionState();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
