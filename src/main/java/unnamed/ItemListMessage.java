package unnamed;

public final class ItemListMessage extends cb7 {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private Object zbe;
    private int zbd = 0;

    static {
        cb7.d(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by operation index.
    @Override
    public final Object i(int i, cb7 cb) {
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageWrapper(DEFAULT_INSTANCE);
                }
                return new ItemListMessage();
            }
            Object[] objects = {"", "", SimpleProtoMessage.class, ExtraProtoMessage.class};
            ItemListMessage defaultInstance = DEFAULT_INSTANCE;
            return new dc7(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
