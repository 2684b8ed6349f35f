package unnamed;

public final class SettingsMessage16 extends GeneratedMessageBase2 {
    private static final SettingsMessage16 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private Payload payload;
    private String text = "";
    private String label = "";

    static {
        SettingsMessage16 settingsMessage16 = new SettingsMessage16();
        DEFAULT_INSTANCE = settingsMessage16;
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage16.class, settingsMessage16);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Operation codes are one-based; the parser is created lazily.
    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage16();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage16.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        str.getClass();
        this.bitField |= 1;
        this.text = str;
    }

    public final void setPayload(Payload payload) {
        this.payload = payload;
        this.bitField |= 2;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField |= 4;
        this.label = str;
    }
}
