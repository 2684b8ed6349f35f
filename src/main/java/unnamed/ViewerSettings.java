package unnamed;

public final class ViewerSettings extends ProtoMessage {
    private static final ViewerSettings DEFAULT_INSTANCE;
    private int revision_;
    private float scalePercent_ = 50.0f;
    private int mode_ = 1;

    static {
        ViewerSettings viewerSettings = new ViewerSettings();
        DEFAULT_INSTANCE = viewerSettings;
        ProtoMessage.registerDefaultInstance(ViewerSettings.class, viewerSettings);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, ProtoMessage protoMessage) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 == 3) {
            return new ViewerSettings();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new WrappedMessage(DEFAULT_INSTANCE);
        }
    }
}
