package unnamed;

public final class ProtoMessageB extends ExtendableMessage2 {

    private static final ProtoMessageB DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int protoTag, GeneratedMessage other) {
        switch (protoTag - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                final ProtoMessageB defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", null);
            }
            case 3: {
                return new ProtoMessageB();
            }
            case 4: {
                return new ArgumentHolder(ProtoMessageB.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageB.DEFAULT_INSTANCE;
            }
            default: {
                byte initialized;
                if (other == null) {
                    initialized = 0;
                }
                else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessageB();
        GeneratedMessage.registerDefaultInstance(ProtoMessageB.class, ProtoMessageB.DEFAULT_INSTANCE);
    }
}
