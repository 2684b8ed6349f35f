/*
 * Protocol buffers lite message with the same dispatch as ConfigMessage2. Ordinal 0 returns 1, 2
 * builds message info from the default instance, 3 a new instance, 4 a builder and 5 the default
 * instance; any other ordinal gets null.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class PreferencesMessage extends GeneratedMessageLite {
    /**
     * Created before the static block registers it with the runtime.
     */
    private static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();
    private int zbd;
    private ProtoRecord3 zbg;
    private ProtoRecord3 zbj;
    private ProtoRecord3 zbm;
    private ProtoRecord3 zbp;
    private String zbe = "";
    private ByteString zbf = ByteString.EMPTY;
    private String zbh = "";
    /**
     * Field initializers run in declaration order, so zbi copies zbf after zbf is set to
     * ByteString.EMPTY, and zbl then copies zbi; all three start empty.
     */
    private ByteString zbi = zbf;
    private String zbk = "";
    private ByteString zbl = zbi;
    private String zbn = "";
    private String zbo = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PreferencesMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        int index = method.ordinal();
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
                return new PreferencesMessage();
            }
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            PreferencesMessage defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
