package unnamed;

public final class PreviewSettingsMessage extends LiteMessage {
    private static final PreviewSettingsMessage defaultInstance = new PreviewSettingsMessage();
    private int bitField;
    private long sequence;
    private String label = "";
    private ByteStringRef items = MutableArrayList.EMPTY;
    private ByteStringRef cachedItems;

    static {
        LiteMessage.registerDefaultInstance(PreviewSettingsMessage.class, defaultInstance);
    }

    public PreviewSettingsMessage() {
        ByteStringRef items = this.items;
        this.cachedItems = items;
    }

    @Override
    public final Object invokeOperation(int method, LiteMessage param) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProtoEnumType.class, ""};
                return new MessageInfoTable(defaultInstance, "", objArr);
            case 3:
                return new PreviewSettingsMessage();
            case 4:
                return new PreviewSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
