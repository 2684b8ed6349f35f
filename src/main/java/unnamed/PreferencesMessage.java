package unnamed;

public final class PreferencesMessage extends cb7 {
    private static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();
    private int zbd;
    private ProtoRecord3 zbg;
    private ProtoRecord3 zbj;
    private ProtoRecord3 zbm;
    private ProtoRecord3 zbp;
    private String zbe = "";
    private ByteString2 zbf = ByteString2.DEFAULT;
    private String zbh = "";
    private ByteString2 zbi = zbf;
    private String zbk = "";
    private ByteString2 zbl = zbi;
    private String zbn = "";
    private String zbo = "";

    static {
        cb7.d(PreferencesMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, cb7 message) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultMessageBuilder(DEFAULT_INSTANCE);
                }
                return new PreferencesMessage();
            }
            Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            PreferencesMessage defaultInstance = DEFAULT_INSTANCE;
            return new dc7(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
