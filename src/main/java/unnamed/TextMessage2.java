package unnamed;

public final class TextMessage2 extends cb7 {
    private static final TextMessage2 defaultInstance;
    private int bitField0;
    private int flags;
    private String firstText;
    private String secondText;
    private String thirdText;

    static {
        TextMessage2 textMessage2 = new TextMessage2();
        defaultInstance = textMessage2;
        cb7.d(TextMessage2.class, textMessage2);
    }

    public TextMessage2() {
        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
    }

    @Override
    public final Object i(int methodToInvoke, cb7 arg) {
        int index = methodToInvoke - 1;
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            Object[] defaults = {"", "", "", "", ""};
            TextMessage2 defaultInstance = TextMessage2.defaultInstance;
            return new dc7(defaultInstance,
                    "",
                    defaults);
        } else if (index == 3) {
            return new TextMessage2();
        } else if (index == 4) {
            return new ProtoInstanceWrapper(TextMessage2.defaultInstance);
        } else if (index != 5) {
            return null;
        } else {
            return TextMessage2.defaultInstance;
        }
    }
}
