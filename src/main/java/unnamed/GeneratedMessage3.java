package unnamed;

public final class GeneratedMessage3 extends cb7 {
    private static final GeneratedMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private int count = 0;
    private String label = "";
    private Object payload;
    private boolean enabled;
    private float scale;

    static {
        var message = new GeneratedMessage3();
        DEFAULT_INSTANCE = message;
        cb7.d(GeneratedMessage3.class, message);
    }

    @Override
    public final Object i(final int methodToInvoke, final cb7 arg) {
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> new dc7(GeneratedMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3 -> new GeneratedMessage3();
            case 4 -> new ProtoBuilderBase(GeneratedMessage3.DEFAULT_INSTANCE);
            case 5 -> GeneratedMessage3.DEFAULT_INSTANCE;
            default -> null;
        };
    }
}
