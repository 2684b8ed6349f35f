/*
 * Encodes a log entry by writing its content string under the single "content" field. The shared
 * instance and the field descriptor are built once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {

    public static final ContentEncoder INSTANCE;
    public static final FieldDescriptor2 CONTENT_KEY;

    static {
        INSTANCE = new ContentEncoder();
        CONTENT_KEY = FieldDescriptor2.of("content");
    }

    @Override
    public void encode(Object object, Object objectEncoderContext) throws IOException {
        LogEntry log = (LogEntry) object;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // The entry must be a LogMessage, or this cast throws ClassCastException.
        String content = ((LogMessage) log).content;
        context.add(CONTENT_KEY, content);
    }
}
