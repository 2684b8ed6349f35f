/*
 * A protobuf-lite message with one int and one float. It sends every protobuf-lite hook through
 * dynamicMethod and registers its default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DetectionSettings extends GeneratedMessageLite {
    private static final DetectionSettings DEFAULT_INSTANCE;
    private int zbd;
    /**
     * Each new instance, DEFAULT_INSTANCE included, starts with 0.3 here rather than 0.
     */
    private float zbe = 0.3f;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object messageLite, Object messageLite2) {
        // Ordinal 2 builds the schema info, 3 a new instance, 4 a builder and 5 the shared
        // default. Ordinal 0 returns 1, and the rest return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new DetectionSettings();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        DetectionSettings detectionSettings = new DetectionSettings();
        DEFAULT_INSTANCE = detectionSettings;
        GeneratedMessageLite.registerDefaultInstance(DetectionSettings.class, detectionSettings);
    }
}
