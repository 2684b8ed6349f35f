/*
 * Protobuf-lite message answering dynamicMethod by MethodToInvoke ordinal. Ordinal 3 gives a new
 * instance, 4 a ProtoBuilderBase over DEFAULT_INSTANCE, 5 the default and 2 the schema info.
 * Ordinal 0 gives byte 1 for initialized, and anything else null.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage6 extends GeneratedMessageLite {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int zbd;
    private ConfigMessage zbg;
    private ByteString zbe;
    private String zbf;

    /**
     * The bytes and string fields start at empty values rather than null; the message field zbg
     * stays null.
     */
    public ProtoMessage6() {
        this.zbe = ByteString.EMPTY;
        this.zbf = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke obtainMethod, Object message, Object message2) {
        switch(obtainMethod.ordinal()) {
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 0:
                return (byte)1;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage6();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }
}
