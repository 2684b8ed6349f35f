/*
 * Lite protocol message with one counter field. All reflective work goes through dynamicMethod,
 * which dispatches on an operation number. Depending on that number it returns or stores the
 * memoized flag, describes the fields, or creates instances and builders from the shared default
 * instance.
 */
package unnamed;

public final class CounterMessage extends ExtendableLiteMessage {
    private static final CounterMessage DEFAULT_INSTANCE;

    private int bitField0;
    private int value;
    /**
     * Starts at 2, a value neither branch of dynamicMethod writes, so it stays distinct from the 0
     * or 1 stored later.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CounterMessage messageLite = new CounterMessage();
        DEFAULT_INSTANCE = messageLite;
        // Registered at class load so that the default instance can be looked up by class before
        // any message is built.
        LiteMessage.registerDefaultInstance(CounterMessage.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg0) {
        Object obj;
        // Operation numbers are one-based: methodToInvoke 1 reaches case 0 and returns the flag, 4
        // builds a fresh message, and 6 returns the default instance.
        switch(methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // A non-null arg0 stores 1 and a null one stores 0; unknown operation numbers also
                // land here.
                if (arg0 == null) {
                    obj = (byte) 0;
                } else {
                    obj = (byte) 1;
                }
                this.memoizedIsInitialized = (byte) obj;
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", CounterFields.VALUE};
                CounterMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new CounterMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
