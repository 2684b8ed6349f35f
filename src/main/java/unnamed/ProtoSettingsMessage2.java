package unnamed;

public final class ProtoSettingsMessage2 extends cb7 {
    private static final ProtoSettingsMessage2 DEFAULT_INSTANCE;
    private ib7 firstField;
    private ib7 secondField;
    private ib7 thirdField;
    private ib7 fourthField;

    static {
        ProtoSettingsMessage2 instance = new ProtoSettingsMessage2();
        DEFAULT_INSTANCE = instance;
        cb7.d(ProtoSettingsMessage2.class, instance);
    }

    public ProtoSettingsMessage2() {
        this.firstField = cc7.e0;
        this.secondField = cc7.e0;
        this.thirdField = cc7.e0;
        this.fourthField = cc7.e0;
    }

    // Answers the runtime's requests by index: initialization flag, schema, new instance, builder, default instance.
    @Override
    public final Object i(int method, cb7 message) {
        Object result;
        switch (method - 1) {
            case 0: {
                result = (byte) 1;
                return result;
            }
            case 2: {
                Object[] objects = {"", ProfileMessage.class, "", ProtoMessageB2.class, "", ProtoRecordMessage.class, "", ProtoEntryMessage.class};
                result = new dc7(ProtoSettingsMessage2.DEFAULT_INSTANCE, "", objects);
                return result;
            }
            case 3: {
                result = new ProtoSettingsMessage2();
                return result;
            }
            case 4: {
                result = new ProtoMessageBuilder(ProtoSettingsMessage2.DEFAULT_INSTANCE);
                return result;
            }
            case 5: {
                result = ProtoSettingsMessage2.DEFAULT_INSTANCE;
                return result;
            }
        }

        return null;
    }
}
