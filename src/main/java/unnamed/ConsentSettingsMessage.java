package unnamed;

public final class ConsentSettingsMessage extends GeneratedMessageBase2 {
    private static final ConsentSettingsMessage DEFAULT_INSTANCE = new ConsentSettingsMessage();
    private static volatile MessageParser PARSER = null;
    private SourceKind sourceType = SourceKind.UNKNOWN;
    private int bitField0;
    private TimedLabelMessage policy;
    private boolean enabled;
    private String name = "";
    private IndexedList valueList = EmptyLists.EMPTY;
    private IndexedList historyList = EmptyLists.EMPTY;
    private boolean optedOut;
    private AccountInfo account;
    private boolean verified;
    private LongList idList = EmptyLongList.EMPTY;

    static {
        GeneratedMessageBase2.registerDefaultInstance(ConsentSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ConsentSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", FieldType2.BOOL, "", "", "", ""});
            case 3:
                return new ConsentSettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConsentSettingsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
