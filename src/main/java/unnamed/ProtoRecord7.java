package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord7 extends GeneratedMessageLite {
    private int bitField;
    private static final ProtoRecord7 DEFAULT_INSTANCE;
    private int count;
    private ByteString items;
    private ByteString cachedItems;

    public ProtoRecord7() {
        super();
        this.items = ByteString.EMPTY;
        this.cachedItems = this.items;
    }

    static {
        ProtoRecord7 localDefaultInstance = new ProtoRecord7();
        DEFAULT_INSTANCE = localDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord7.class, localDefaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg12) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ListEntryMessage.class, "", ""};
                return newMessageInfo(ProtoRecord7.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoRecord7();
            case 4:
                return new DescriptorBuilderImpl(ProtoRecord7.DEFAULT_INSTANCE);
            case 5:
                return ProtoRecord7.DEFAULT_INSTANCE;
            default: {
                return null;
            }
        }
    }

}
