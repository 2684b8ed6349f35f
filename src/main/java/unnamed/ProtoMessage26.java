/*
 * Protobuf-lite message with a string field that defaults to empty and a float that defaults to
 * 1.0, both read through getters. One default instance is created and registered when the class
 * loads, and dynamicMethod answers the runtime's per-operation requests by ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage26 extends GeneratedMessageLite {
    private static final ProtoMessage26 DEFAULT_INSTANCE;
    private int bitField0_;
    private String stringValue = "";
    private float floatValue = 1.0f;
    /**
     * Starts at 2; ordinal 0 returns it, and the default branch overwrites it with 1 when arg0 is
     * non-null and with 0 when it is null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage26 message = new ProtoMessage26();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage26.class, message);
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage26 message = DEFAULT_INSTANCE;
                return newMessageInfo(message, "", objArr);
            case 3:
                // Ordinal 3 returns a fresh instance, 4 a builder over the default instance, and 5
                // the shared default itself.
                return new ProtoMessage26();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Every ordinal not listed above, including 1, lands here and returns null.
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
