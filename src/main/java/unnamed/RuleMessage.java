package unnamed;

public final class RuleMessage extends cb7 {
    private static final RuleMessage DEFAULT_INSTANCE = new RuleMessage();
    private int bitField;
    private ByteStringRef rulesA;
    private ByteStringRef rulesB;
    private RuleSource source;

    static {
        cb7.d(RuleMessage.class, DEFAULT_INSTANCE);
    }

    public RuleMessage() {
        rulesA = MutableArrayList.EMPTY;
        rulesB = rulesA;
    }

    @Override
    public final Object i(int operation, cb7 other) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", FilterEntry.class, "", RuleEntry.class};
                RuleMessage defaultInstance = DEFAULT_INSTANCE;
                return new dc7(defaultInstance, "", fields);
            case 3:
                return new RuleMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
