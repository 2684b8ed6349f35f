/*
 * Protobuf-lite message whose framework operations are dispatched through dynamicMethod by
 * MethodToInvoke ordinal. A shared default instance is created and registered when the class
 * loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord5 extends GeneratedMessageLite {
    private static final ProtoRecord5 DEFAULT_INSTANCE;

    private String name = "";

    private ProtoPayload payload;
    private int count;

    private int size;

    private boolean flag;
    private int bitField;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // Ordinal 0 returns 1 as a byte; 2 builds message info from the default instance; 3 a new
        // instance; 4 a builder around the default; 5 the default itself. Ordinal 1 and any other
        // ordinal return null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", StringToValue.NULL_VALUE};
                ProtoRecord5 protoRecord5 = DEFAULT_INSTANCE;
                return newMessageInfo(protoRecord5, "", objArr);
            case 3:
                return new ProtoRecord5();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoRecord5 protoRecord5 = new ProtoRecord5();
        DEFAULT_INSTANCE = protoRecord5;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord5.class, protoRecord5);
    }
}
