/*
 * Defines a lite protobuf message holding bitField0, a name string and a nested ProtoMessage6
 * settings value. The static block builds and registers the default instance. dynamicMethod
 * dispatches on the MethodToInvoke ordinal, handing out a fresh instance, a ProtoMessageBuilder or
 * the shared default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage11 extends GeneratedMessageLite {
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private ProtoMessage6 settings;

    static {
        ProtoMessage11 e = new ProtoMessage11();
        DEFAULT_INSTANCE = e;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage11.class, e);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage11 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage11();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
