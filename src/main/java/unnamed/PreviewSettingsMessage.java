package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class PreviewSettingsMessage extends GeneratedMessageLite {
    private static final PreviewSettingsMessage defaultInstance = new PreviewSettingsMessage();
    private int bitField;
    private long sequence;
    private String label = "";
    private Internal.ProtobufList items = emptyProtobufList();
    private Internal.ProtobufList cachedItems;

    static {
        GeneratedMessageLite.registerDefaultInstance(PreviewSettingsMessage.class, defaultInstance);
    }

    public PreviewSettingsMessage() {
        Internal.ProtobufList items = this.items;
        this.cachedItems = items;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ProtoEnumType.class, ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new PreviewSettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
