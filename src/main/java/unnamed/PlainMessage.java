package unnamed;

public final class PlainMessage extends sz7 implements u38 {

    private static final PlainMessage DEFAULT_INSTANCE;
    private int bitField;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";

    static {
        PlainMessage msg = new PlainMessage();
        DEFAULT_INSTANCE = msg;
        sz7.h(PlainMessage.class, msg);
    }

    @Override
    public final Object m(int method, sz7 obj) {
        switch (method - 1) {
            case 0: return (byte)1;
            case 1: return null;
            case 2:
                Object[] fields = new Object[]{ "", "", "", "" };
                return new c58(DEFAULT_INSTANCE, "", fields);
            case 3: return new PlainMessage();
            case 4: return new MessageAccess(DEFAULT_INSTANCE, (byte)6);
            case 5: return DEFAULT_INSTANCE;
        }
        return null;
    }
}
