/*
 * A protobuf-lite message with a float weight, name and value strings and a bytes field, which,
 * unlike the other messages here, memoizes its initialized state.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class WeightedItemMessage extends GeneratedMessageLite {

    private static final WeightedItemMessage DEFAULT_INSTANCE = new WeightedItemMessage();
    private int bitField;
    private float weight;
    /**
     * 2 means not yet computed; 0 and 1 are the results stored through dynamicMethod.
     */
    private byte memoizedIsInitialized = 2;
    private String name;
    private String value;
    private ByteString items;

    public WeightedItemMessage() {
        // Strings start empty and bytes start at ByteString.EMPTY, the protobuf defaults, so a
        // fresh message holds no nulls.
        this.name = "";
        this.value = "";
        this.items = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WeightedItemMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object args, Object args2) {
        switch ((method.ordinal())) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] params = {"", "", "", "", ItemMessage.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", params);
            }
            case 3:
                return new WeightedItemMessage();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Handles the set-memoized request: a null argument stores 0, and anything else
                // stores 1.
                memoizedIsInitialized = args == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
