package unnamed;

public final class ProtoText extends ProtoLiteBase implements ProtoMessageView {
    private static final ProtoText defaultInstance;
    private int presenceBits;
    private ProtoList items;
    private String label;

    static {
        ProtoText protoText = new ProtoText();
        defaultInstance = protoText;
        ProtoLiteBase.registerDefault(ProtoText.class, protoText);
    }

    public ProtoText() {
        this.items = ProtoListImpl.EMPTY;
        this.label = "";
    }

    @Override
    public final Object dispatch(int i, ProtoLiteBase message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoMessageInfo(defaultInstance,
                    "",
                    new Object[]{"", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DescriptorBuilderImpl(defaultInstance);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
        return new ProtoText();
    }
}
