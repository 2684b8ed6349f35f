package unnamed;

public final class PluginSettingsMessage extends ProtoMessage {
    private static final PluginSettingsMessage DEFAULT_INSTANCE = new PluginSettingsMessage();
    private int flags;
    private float ratio;
    private java.lang.String label;
    private ProtoList items;
    private ProtoList fallbackItems;

    static {
        ProtoMessage.registerDefaultInstance(PluginSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public PluginSettingsMessage() {
        super();
        this.label = "";
        ProtoList protobufList = ProtoArrayList.EMPTY;
        this.items = protobufList;
        this.fallbackItems = protobufList;
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(final int i, final ProtoMessage message) {
        return switch (i - 1) {
            case 0 -> java.lang.Byte.valueOf((byte)1);
            case 1 -> null;
            case 2 -> new RawSchemaInfo(
            DEFAULT_INSTANCE,
            "",
            new java.lang.Object[]{"", "", "", "", ""});
            case 3 -> new PluginSettingsMessage();
            case 4 -> new ProtoBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

}
