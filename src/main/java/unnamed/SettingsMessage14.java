/*
 * Protobuf-lite message with int, long, String, ByteString and Object-typed fields. Its static
 * block registers the shared default instance, and dynamicMethod answers the runtime's requests by
 * the ordinal of MethodToInvoke. Only zbe, zbh, zbi and zbk get explicit starting values.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage14 extends GeneratedMessageLite {
    private static final SettingsMessage14 zbb = new SettingsMessage14();
    private int zbd;
    private Object zbf;
    private int zbg;
    private long zbj;
    private int zbl;
    private int zbe = 0;
    private String zbh = "";
    private ByteString zbi = ByteString.EMPTY;
    private String zbk = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage14.class, zbb);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Ordinal 0 reports byte 1, 2 builds the message info, 3 a new instance, 4 a
        // ProtoBuilderBase and 5 the shared default. Ordinal 1 and any other ordinal return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The runtime reads these objects in order alongside the info string. It takes
                // each class for a message-typed field, and each EnumVerifiers.INSTANCE entry to
                // check an enum field's values.
                return newMessageInfo(zbb, "", new Object[]{"", "", "", "", EnumVerifiers.INSTANCE, "", "", ConfigItemMessage9.class, "", StringPairMessage.class, ChildMessage.class, SyncStatusMessage.class, ChildMessage2.class, ChildMessage3.class, "", "", EnumVerifiers.INSTANCE});
            case 3:
                return new SettingsMessage14();
            case 4:
                return new ProtoBuilderBase(zbb);
            case 5:
                return zbb;
        }
    }
}
