package unnamed;

public final class PayloadSettingsMessage extends GeneratedMessage {
    private static final PayloadSettingsMessage DEFAULT_INSTANCE = new PayloadSettingsMessage();
    private int bitField0;
    private SettingsPayload entries;

    static {
        GeneratedMessage.registerDefaultInstance(PayloadSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadSettingsMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
