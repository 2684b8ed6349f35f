package unnamed;

public final class PointsSettingsProto extends GeneratedMessage {
    private static final PointsSettingsProto DEFAULT_INSTANCE = new PointsSettingsProto();

    private int bitField;
    private float x;
    private float y;
    private float width;
    private float height;

    static {
        GeneratedMessage.registerDefaultInstance(PointsSettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(
            int field,
            GeneratedMessage p2) {
        switch (field - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", ""
                        });
            case 3:
                return new PointsSettingsProto();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
