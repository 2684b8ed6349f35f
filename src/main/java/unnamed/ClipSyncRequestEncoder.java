/*
 * Singleton encoder that writes a request into the encoder context as two named fields, files
 * first, then orgId.
 */
package unnamed;

import java.io.IOException;

public final class ClipSyncRequestEncoder implements Encoder {
    public static final ClipSyncRequestEncoder INSTANCE = new ClipSyncRequestEncoder();
    public static final FieldDescriptor2 FILES_KEY  = FieldDescriptor2.of("files");
    public static final FieldDescriptor2 ORG_ID_KEY = FieldDescriptor2.of("orgId");

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        Payload request = (Payload) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        // The payload must be a FilesPayload; any other Payload type fails the cast with
        // ClassCastException before anything is added.
        encoderContext.add(FILES_KEY, ((FilesPayload) request).files);
        encoderContext.add(ORG_ID_KEY, ((FilesPayload) request).orgId);
    }
}
