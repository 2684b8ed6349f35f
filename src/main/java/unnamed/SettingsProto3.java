package unnamed;

public final class SettingsProto3 extends ProtoMessageBase {
    private static final SettingsProto3 DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private String label;
    private ProtoList items;

    static {
        SettingsProto3 settingsProto3 = new SettingsProto3();
        DEFAULT_INSTANCE = settingsProto3;
        ProtoMessageBase.registerDefaultInstance(SettingsProto3.class, settingsProto3);
    }

    public SettingsProto3() {
        this.label = "";
        this.items = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dispatch(int method, ProtoMessageBase to) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", SchemaRefs.FIELD_REF};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProto3();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
