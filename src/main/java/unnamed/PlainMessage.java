/*
 * Defines a protobuf-lite message with a bit field and three string fields, each starting empty.
 * The static block builds the one shared default instance and registers it with the protobuf
 * runtime. The runtime then calls dynamicMethod whenever it needs to build, describe or copy this
 * message.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class PlainMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final PlainMessage DEFAULT_INSTANCE;
    private int bitField;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";

    static {
        PlainMessage msg = new PlainMessage();
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.registerDefaultInstance(PlainMessage.class, msg);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Dispatches on the ordinal. Case 0 returns byte 1. Case 2 returns message info built from
        // the default instance and the fields array. Case 3 returns a fresh message, case 4 a
        // builder over the default instance, and case 5 the default instance itself. Cases 1 and
        // any others return null.
        switch (method.ordinal()) {
            case 0: return (byte)1;
            case 1: return null;
            case 2:
                Object[] fields = new Object[]{ "", "", "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3: return new PlainMessage();
            case 4: return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
        }
        return null;
    }
}
