/*
 * Lite protocol message with many scalar fields, three nested message fields and three list
 * fields. All reflective work runs through dynamicMethod, which dispatches on a one-based
 * operation number. Depending on that number it returns or stores the memoized flag, builds a
 * field description from the default instance, or returns a new instance, a builder or the default
 * instance itself.
 */
package unnamed;

public final class ProtoSettingsMessage5 extends ExtendableLiteMessage {
    private static final ProtoSettingsMessage5 DEFAULT_INSTANCE;
    private long delay_;
    private long duration_;
    private float offsetX_;
    private float offsetY_;
    private float rotation_;
    private float scaleX_;
    private float scaleY_;
    private float alpha_;
    private int bitField0_;
    private long startTime_;
    private SourceMessage source_;
    private EasingMessage easing_;
    private byte memoizedIsInitialized = 2;
    /**
     * All three list fields start as the same shared EMPTY object rather than a list of their own.
     */
    private ByteStringRef defaultValue = MutableArrayList.EMPTY;
    private ByteStringRef fallbackValue = MutableArrayList.EMPTY;
    private ByteStringRef resolvedValue = MutableArrayList.EMPTY;

    static {
        ProtoSettingsMessage5 messageLite = new ProtoSettingsMessage5();
        DEFAULT_INSTANCE = messageLite;
        // Registered at class load so that the default instance can be found by class.
        LiteMessage.registerDefaultInstance(ProtoSettingsMessage5.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg0) {
        Object obj = null;
        // Example: methodToInvoke 3 reaches case 2 and returns a RawMessageInfo for the default
        // instance; an unknown number falls to default and stores the flag.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // Stores 1 for a non-null arg0 and 0 for null, replacing the initial 2.
                if (arg0 == null) {
                    obj = (byte) 0;
                } else {
                    obj = (byte) 1;
                }
                this.memoizedIsInitialized = (byte) obj;
                return null;
            case 2:
                // Eighteen entries, three of them message classes for the nested fields.
                Object[] fieldInfo = new Object[]{"", "", "", SettingsEntryMessage.class, "", "", "", "", "", ConfigMessage.class, "", SettingsDetailMessage.class, "", "", "", "", "", ""};
                ProtoSettingsMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ProtoSettingsMessage5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
