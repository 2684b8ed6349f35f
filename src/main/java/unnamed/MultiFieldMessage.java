package unnamed;

public final class MultiFieldMessage extends MessageLiteBase {
    private static final MultiFieldMessage DEFAULT_INSTANCE;
    private int bitField;
    private String textValue;
    private SubMessage optionalMessage;
    private ProtoMessage12 repeatedMessage;
    private UnknownFieldSet2 firstDefault;
    private UnknownFieldSet2 secondDefault;
    private UnknownFieldSet2 thirdDefault;

    public MultiFieldMessage() {
        this.textValue = "";
        UnknownFieldSet2 firstDefaultInstance = UnknownFieldSetDefaults.EMPTY;
        this.firstDefault = firstDefaultInstance;
        this.secondDefault = firstDefaultInstance;
        this.thirdDefault = firstDefaultInstance;
    }

    @Override
    public final Object dispatch(int n,
                                 MessageLiteBase firstDefaultInstance) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new MultiFieldMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        MultiFieldMessage firstDefaultInstance = new MultiFieldMessage();
        DEFAULT_INSTANCE = firstDefaultInstance;
        MessageLiteBase.registerDefaultInstance(MultiFieldMessage.class, firstDefaultInstance);
    }
}
