package unnamed;

public final class ProfileMessage extends cb7 {
    private static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
    private int zbd;
    private Object zbf;
    private MessagePair zbg;
    private int zbe = 0;
    private FrozenLinkedHashMap zbm = FrozenLinkedHashMap.EMPTY;
    private String zbh = "";
    private String zbi = "";
    private String zbj = "";
    private ByteStringRef zbk = ArrayBackedList.EMPTY;
    private ByteStringRef zbl = zbk;
    private ByteStringRef zbn = zbl;

    static {
        cb7.d(ProfileMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by operation index.
    @Override
    public final Object i(int i, cb7 cb) {
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProfileMessage();
            }
            Object[] objects = {"", "", "", "", "", "", LiteFloatMessage.class, "", FloatStringMessage.class, LiteStringMessage.class, "",
                    StringDefaults2.DEFAULT_STRING_PAIR, "", SettingsMessage9.class, "", ""};
            ProfileMessage defaultInstance = DEFAULT_INSTANCE;
            return new dc7(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
