package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

/** @noinspection unused*/
public final class ClipSettingsMessage3
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final ClipSettingsMessage3 DEFAULT_INSTANCE = new ClipSettingsMessage3();
    /** @noinspection FieldMayBeFinal*/
    private int mode;
    /** @noinspection FieldMayBeFinal*/
    private boolean enabled;
    /** @noinspection FieldMayBeFinal*/
    private boolean pinned;
    /** @noinspection FieldMayBeFinal*/
    private boolean visible;
    /** @noinspection FieldMayBeFinal*/
    private long timestamp;
    /** @noinspection FieldMayBeFinal*/
    private int count;
    /** @noinspection FieldMayBeFinal*/
    private String label;
    /** @noinspection FieldMayBeFinal*/
    private String text;
    /** @noinspection FieldMayBeFinal*/
    private String path;
    /** @noinspection FieldMayBeFinal*/
    private ConfigMessage9 config;
    /** @noinspection FieldMayBeFinal*/
    private boolean locked;
    /** @noinspection FieldMayBeFinal*/
    private int level;
    /** @noinspection FieldMayBeFinal*/
    private int bitField;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClipSettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public ClipSettingsMessage3() {
        this.label = "";
        this.text = "";
        this.path = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", EnumVerifiers.INSTANCE, "", "", "", "", EnumVerifiers.INSTANCE, "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClipSettingsMessage3();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;

        }
    }
}
