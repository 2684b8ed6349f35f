package unnamed;

public final class WeightedItemMessage extends LiteProtoBase {

    private static final WeightedItemMessage DEFAULT_INSTANCE = new WeightedItemMessage();
    private int bitField;
    private float weight;
    private byte memoizedIsInitialized = 2;
    private String name;
    private String value;
    private ByteStringRef items;

    public WeightedItemMessage() {
        this.name = "";
        this.value = "";
        this.items = mutableArrayList.EMPTY;
    }

    static {
        LiteProtoBase.registerDefaultInstance(WeightedItemMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, LiteProtoBase args) {
        switch ((method - 1)) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] params = {"", "", "", "", ItemMessage.class, ""};
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", params);
            }
            case 3:
                return new WeightedItemMessage();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                memoizedIsInitialized = args == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
