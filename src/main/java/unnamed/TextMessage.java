package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;

public final class TextMessage extends cb7 {
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private int bitField;
    private int languageId;
    private String text;
    private ByteStringRef items;

    static {
        cb7.d(TextMessage.class, DEFAULT_INSTANCE);
    }

    public TextMessage() {
        this.text = "";
        this.items = MutableArrayList.EMPTY;
    }

    public static TextMessage parseFrom(byte[] data, SharedInstance registry) throws zbuq {
        return (TextMessage) cb7.m(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object i(int operation, cb7 other) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", ProtoRequestMessage.class};
                TextMessage defaultInstance = DEFAULT_INSTANCE;
                return new dc7(defaultInstance,
                        "",
                        fields);
            case 3:
                return new TextMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getLanguageId() {
        return this.languageId;
    }

    public final String getText() {
        return this.text;
    }

    public final ByteStringRef getItems() {
        return this.items;
    }
}
