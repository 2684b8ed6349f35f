package unnamed;

public final class ProtoMessage16 extends MessageBase {
    private static final ProtoMessage16 DEFAULT_INSTANCE;

    static {
        ProtoMessage16 instance = new ProtoMessage16();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ProtoMessage16.class, instance);
    }

    private int bitField;
    private int mode = 0;
    private ByteStringRef items = MutableArrayList.EMPTY;
    private int count;
    private int type;
    private Object payload;

    // Dispatches the message's generic operations by their one-based index.
    @Override
    public final Object dynamicMethod(int method, MessageBase arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String str = "";
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        str,
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                str,
                                ProtoMessageA.class,
                                str,
                                ConfigMessage4.class,
                        });
            case 3:
                return new ProtoMessage16();

            case 4:
                return new ProtoBuilderBase(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

}
