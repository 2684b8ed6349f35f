package unnamed;

public final class SettingsMessage3 extends sz7 implements u38 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int mode;
    private int count;
    private String label;

    @Override
    public final Object m(int method, sz7 param) {
        int idx = method - 1;
        switch (idx) {
            case 0:
                return (byte) 1;

            case 2:
                return new c58(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", mi7.i, "", ""});

            case 3:
                return new SettingsMessage3();

            case 4:
                return new vn8(DEFAULT_INSTANCE, (byte) 19);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    static {
        SettingsMessage3 defaultInstance = new SettingsMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        sz7.h(SettingsMessage3.class, defaultInstance);
    }

    public SettingsMessage3() {
        this.label = "";
        this.mode = 1;
    }
}
