package unnamed;

public final class ProtoSchemaMessage extends cb7 {
    private static final ProtoSchemaMessage DEFAULT_INSTANCE;
    // field names are looked up reflectively by the message schema
    private int zbd;
    private PluginSettingsProto zbf;
    private ProtoTextMessage zbg;
    private ib7 zbe = cc7.e0;

    static {
        ProtoSchemaMessage protoSchemaMessage = new ProtoSchemaMessage();
        DEFAULT_INSTANCE = protoSchemaMessage;
        cb7.d(ProtoSchemaMessage.class, protoSchemaMessage);
    }

    // dispatches the generated-message operation selected by i
    @Override
    public final Object i(int i, cb7 generatedMessage) {
        ProtoSchemaMessage protoSchemaMessage;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {"", "", SchemaEntryMessage.class, "", ""};
                protoSchemaMessage = DEFAULT_INSTANCE;
                return new dc7(protoSchemaMessage, "", objArr);
            }
            if (i2 == 3) {
                return new ProtoSchemaMessage();
            }
            if (i2 == 4) {
                return new yc7(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
