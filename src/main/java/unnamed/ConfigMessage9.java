package unnamed;

public final class ConfigMessage9 extends sz7 implements u38 {

    private int zzd;
    private boolean zze;
    private boolean zzf;

    // Dispatches on the requested operation index.
    @Override
    public final Object m(
            int method,
            sz7 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ConfigMessage9();
            case 4:
                return new MessageAccess(
                        DEFAULT_INSTANCE, (byte) 25);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ConfigMessage9 DEFAULT_INSTANCE;
    static {
        ConfigMessage9 defaultInstance = new ConfigMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        sz7.h(
                ConfigMessage9.class,
                defaultInstance);
    }
}
