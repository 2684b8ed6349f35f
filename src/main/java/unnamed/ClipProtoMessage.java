package unnamed;

public final class ClipProtoMessage extends cb7  {

    private static final ClipProtoMessage DEFAULT_INSTANCE = new ClipProtoMessage();
    private String zbd = "";
    private ib7 zbe = cc7.e0;

    static { cb7.d(ClipProtoMessage.class, DEFAULT_INSTANCE); }

    @Override
    public final Object i(int method, cb7 argument) {
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", vz6.class};
                return new dc7(DEFAULT_INSTANCE, "", objects);
            }

            case 3: {
                return new ClipProtoMessage();
            }

            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }
        }

    }
}
