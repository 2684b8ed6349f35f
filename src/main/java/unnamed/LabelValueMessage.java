package unnamed;

public final class LabelValueMessage extends cb7 {
    private static final LabelValueMessage DEFAULT_INSTANCE;
    private int flags;
    private String label = "";
    private String value = "";

    static {
        LabelValueMessage label = new LabelValueMessage();
        DEFAULT_INSTANCE = label;
        cb7.d(LabelValueMessage.class, label);
    }

    @Override
    public final Object i(int method, cb7 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new dc7(DEFAULT_INSTANCE, "", new Object[]
                        {"", "", ""});
            case 3:
                return new LabelValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
