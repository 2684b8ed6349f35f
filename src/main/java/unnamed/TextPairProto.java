/*
 * Protocol buffer lite message holding two string fields, first and second. The runtime reaches it
 * through dynamicMethod. Depending on the requested operation, that method returns the memoized
 * initialisation flag, message info, a new instance, a builder or the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class TextPairProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * Registered with GeneratedMessageLite during class initialisation, so the runtime can look up
     * the default instance by class.
     */
    private static final TextPairProto DEFAULT_INSTANCE;

    static {
        TextPairProto textPairProto = new TextPairProto();
        DEFAULT_INSTANCE = textPairProto;
        GeneratedMessageLite.registerDefaultInstance(TextPairProto.class, textPairProto);
    }

    public static TextPairProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg2, Object arg22) {
        // Branches on the MethodToInvoke ordinal: 0 returns the memoized flag, 2 builds message
        // info, 3 a new empty message, 4 a builder over the default instance, and 5 the default
        // instance. Any other ordinal stores 1 if arg2 is non-null and 0 otherwise, then returns
        // null.
        int i2 = i.ordinal();
        Object defaultInstance;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = arg2 == null ? (byte) 0 : (byte) 1;
                            defaultInstance = null;
                        } else {
                            defaultInstance = DEFAULT_INSTANCE;
                        }
                    } else {
                        defaultInstance = new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                    }
                } else {
                    defaultInstance = new TextPairProto();
                }
            } else {
                Object[] objArr = {"", "", ""};
                defaultInstance = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            defaultInstance = this.memoizedIsInitialized;
        }
        return defaultInstance;
    }

    private int bitField0;
    private byte memoizedIsInitialized = 2;
    /**
     * Both fields start as empty strings.
     */
    private String first = "";
    private String second = "";

    public final String getFirst() { return first; }

    public final String getSecond() { return second; }
}
