/*
 * Protobuf lite message holding a single bytes field, empty until set, whose default instance is
 * built and registered in its static initializer before any other use.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDefaultMessageB extends GeneratedMessageLite {

    private static final ProtoDefaultMessageB DEFAULT_INSTANCE;

    private ByteString fields_ = ByteString.EMPTY;

    static {
        ProtoDefaultMessageB protoDefaultMessageB = new ProtoDefaultMessageB();
        DEFAULT_INSTANCE = protoDefaultMessageB;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessageB.class, protoDefaultMessageB);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i2, Object generatedMessageLite, Object generatedMessageLite2) {
        switch (i2.ordinal()) {
            // Dispatches lite runtime requests by ordinal. 0 answers 1, meaning initialized; 2
            // gives message info that references ScalarProto; 3, 4 and 5 give a new message, a
            // builder over the default, and the default itself; the rest give null.
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ScalarProto.class});
            case 3:
                return new ProtoDefaultMessageB();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
