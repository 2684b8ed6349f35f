package unnamed;

public final class StringPairMessage extends cb7 {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int zbd;
    private String zbe = "";
    private String zbf = "";

    static {
        cb7.d(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches the message operation selected by method.
    @Override
    public final Object i(final int method, final cb7 arg1) {
        switch (method - 1) {
            case 0: {
                final byte byteValue = (byte)1;
                return Byte.valueOf(byteValue);
            }
            case 2: {
                final Object[] objArr = {"", "", ""};
                return new dc7(StringPairMessage.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new StringPairMessage();
            }
            case 4: {
                return new b17(StringPairMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringPairMessage.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
