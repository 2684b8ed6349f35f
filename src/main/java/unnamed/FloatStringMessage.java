package unnamed;

public final class FloatStringMessage extends LiteMessageBase {
    private static final FloatStringMessage DEFAULT_INSTANCE = new FloatStringMessage();
    private float floatValue;
    private String text = "";
    private String extraText = "";
    
    static {
        LiteMessageBase.registerDefaultInstance(FloatStringMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        switch ((i - 1)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new FloatStringMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
