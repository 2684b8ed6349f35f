package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ThreeIntMessage extends GeneratedMessageLite {
    private static final ThreeIntMessage defaultInstance = new ThreeIntMessage();
    private int bitField;
    private int valueA;
    private int valueB;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThreeIntMessage.class, defaultInstance);
    }

    public ThreeIntMessage() {}

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ThreeIntMessage();
            case 4:
                return new WrappedMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
