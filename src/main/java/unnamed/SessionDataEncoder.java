/*
 * Encodes a SessionEvent into an ObjectEncoderContext as three named fields: performance,
 * crashlytics and sessionSamplingRate.
 */
package unnamed;

import java.io.IOException;

public final class SessionDataEncoder implements Encoder {
    public static final SessionDataEncoder INSTANCE = new SessionDataEncoder();
    /**
     * These names become the field keys in the encoded output, so renaming one changes the output
     * format.
     */
    public static final FieldDescriptor2 PERFORMANCE_KEY =
            FieldDescriptor2.of("performance");
    public static final FieldDescriptor2 CRASHLYTICS_KEY =
            FieldDescriptor2.of("crashlytics");
    public static final FieldDescriptor2 SAMPLING_RATE_KEY =
            FieldDescriptor2.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Any argument that isn't a SessionEvent and an ObjectEncoderContext causes a
        // ClassCastException here.
        SessionEvent sessionData = (SessionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        objectEncoderContext.add(PERFORMANCE_KEY, sessionData.performance);
        objectEncoderContext.add(CRASHLYTICS_KEY, sessionData.crashlytics);
        // The sampling rate is written through addFloat; the other two fields use the generic add.
        objectEncoderContext.addFloat(SAMPLING_RATE_KEY, sessionData.samplingRate);
    }
}
