package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {

    public static final ContentEncoder INSTANCE;
    public static final FieldDescriptor2 CONTENT_KEY;

    static {
        INSTANCE = new ContentEncoder();
        CONTENT_KEY = FieldDescriptor2.of("content");
    }

    /**
     * The object must be both di1 and iv, or ClassCastException is thrown. Only the content string
     * is written, under "content".
     */
    @Override
    public void encode(Object object, Object objectEncoderContext) throws IOException {
        di1 log = (di1) object;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        String content = ((iv) log).a;
        context.add(CONTENT_KEY, content);
    }
}
