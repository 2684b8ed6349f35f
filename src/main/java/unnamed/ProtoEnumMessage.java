package unnamed;

public final class ProtoEnumMessage extends cb7 {
    private static final ProtoEnumMessage DEFAULT_INSTANCE;
    private ib7 valueField;

    static {
        ProtoEnumMessage instance = new ProtoEnumMessage();
        DEFAULT_INSTANCE = instance;
        cb7.d(ProtoEnumMessage.class, instance);
    }

    public ProtoEnumMessage() {
        this.valueField = cc7.e0;
    }

    // Answers the runtime's requests by index: initialization flag, schema, new instance, builder, default instance.
    @Override
    public final Object i(int method, cb7 message) {
        Object result;
        switch (method - 1) {
            case 0: {
                result = (byte) 1;
                return result;
            }
            case 2: {
                Object[] objects = {"", ProtoEnumEntry.class};
                result = new dc7(ProtoEnumMessage.DEFAULT_INSTANCE, "", objects);
                return result;
            }
            case 3: {
                result = new ProtoEnumMessage();
                return result;
            }
            case 4: {
                result = new ProtoMessageWrapper(ProtoEnumMessage.DEFAULT_INSTANCE);
                return result;
            }
            case 5: {
                result = ProtoEnumMessage.DEFAULT_INSTANCE;
                return result;
            }
        }

        return null;
    }
}
