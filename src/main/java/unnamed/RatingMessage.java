/*
 * Protobuf-lite message holding a float score, a ByteString unit and a presence bitField;
 * dynamicMethod answers the runtime's hooks by ordinal and builds with ValueAdapter.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class RatingMessage extends GeneratedMessageLite {
    private static final RatingMessage DEFAULT_INSTANCE = new RatingMessage();
    private int bitField;
    private float score_;
    private ByteString unit_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(RatingMessage.class, DEFAULT_INSTANCE);
    }

    // Message hooks, selected by operation number minus one.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        // Ordinal 0 answers 1, 2 builds message info, 3 gives a new instance, 4 a ValueAdapter
        // over the default, and 5 the shared default; every other ordinal returns null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new RatingMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
