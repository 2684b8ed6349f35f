package unnamed;

public final class ProtoRecord extends sz7 implements u38 {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int presenceBits;
    private String text;
    private long firstNumber;
    private long secondNumber;
    private long thirdNumber;

    static {
        sz7.h(ProtoRecord.class, DEFAULT_INSTANCE = new ProtoRecord());
    }

    public ProtoRecord() {
        this.text = "";
    }

    @Override
    public final Object m(final int n, final sz7 message) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new ProtoDefaultBuilder(ProtoRecord.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 2: {
                return new ProtoMessageInfo(ProtoRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return ProtoRecord.DEFAULT_INSTANCE;
            }
        }
    }
}
