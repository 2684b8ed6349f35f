package unnamed;

public final class SettingsMessage8 extends GeneratedMessage {
    private ProtoList value_ = ProtoArrayList.EMPTY;
    private static final SettingsMessage8 DEFAULT_INSTANCE;

    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage8();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsMessage8 openPaidMessage = new SettingsMessage8();
        GeneratedMessage.registerDefaultInstance(SettingsMessage8.class, openPaidMessage);
        DEFAULT_INSTANCE = openPaidMessage;
    }
}
