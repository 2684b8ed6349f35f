package unnamed;

public final class LayoutProtoMessage extends cb7 {
    private static final LayoutProtoMessage DEFAULT_INSTANCE;

    static {
        LayoutProtoMessage instance = new LayoutProtoMessage();
        DEFAULT_INSTANCE = instance;
        cb7.d(LayoutProtoMessage.class, instance);
    }

    public LayoutProtoMessage() {
        super();
    }

    private int bitField0;
    private int type = 2;
    private boolean visible;
    private float scale;
    private int width;
    private int height;

    // Answers the message runtime's requests, selected by operation index
    @Override
    public final Object i(int methodToInvoke, cb7 protoStorage) {
        int operation = methodToInvoke - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation == 4) {
                        return new ViewBoundWrapper(LayoutProtoMessage.DEFAULT_INSTANCE);
                    }
                    if (operation != 5) {
                        return null;
                    }
                    return LayoutProtoMessage.DEFAULT_INSTANCE;
                }
                return new LayoutProtoMessage();
            }
            Object[] fieldList = new Object[]{
                    "",
                    "",
                    q37.n,
                    "",
                    q37.p,
                    "",
                    q37.o,
                    "",
                    "",
            };
            LayoutProtoMessage defaultInstance = LayoutProtoMessage.DEFAULT_INSTANCE;
            String descriptor = "";
            return new dc7(defaultInstance, descriptor, fieldList);
        }
        return (byte) 1;
    }
}
