package unnamed;

public final class ProtoMessage10 extends sz7 implements u38 {
    private static final ProtoMessage10 DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzd;
    private int zze;
    private int zzf;
    private String zzg = "";

    static {
        ProtoMessage10 schemaSetting2 = new ProtoMessage10();
        DEFAULT_INSTANCE = schemaSetting2;
        sz7.h(ProtoMessage10.class, schemaSetting2);
    }

    @Override
    public final Object m(int i, sz7 schema) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoFields.FIELD_VERIFIER, ""});
            case 3:
                return new ProtoMessage10();
            case 4:
                return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
