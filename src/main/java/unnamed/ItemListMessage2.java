package unnamed;

public final class ItemListMessage2 extends GeneratedMessageLite implements u38 {
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private ProtoList items;

    static {
        ItemListMessage2 instance = new ItemListMessage2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ItemListMessage2.class, instance);
    }

    public static StubWrapper getDefaultInstance() {
        return (StubWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public ItemListMessage2() {
        ProtoList emptyList = ProtoArrayList.EMPTY;
        this.items = emptyList;
    }

    public static void addItem(ItemListMessage2 obj, ItemMessage value) {
        ProtoList l = obj.items;
        // Replaces a read-only list with a growable copy before adding.
        if (!((AbstractProtoList) l).modifiable) {
            int size = l.size();
            int newCapacity = size == 0 ? 10 : size << 1;
            obj.items = l.copyWithCapacity(newCapacity);
        }
        obj.items.add(value);
    }

    @Override
    public final Object m(int code, GeneratedMessageLite instance) {
        switch (code - 1) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"", ItemMessage.class};
                ItemListMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3: return new ItemListMessage2();
            case 4: return new StubWrapper(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }
}
