/*
 * Protobuf lite message with three string fields and an int type, registered as its class's
 * default instance when the class loads. The lite runtime calls it through dynamicMethod to get
 * message info, new instances, builders and the default instance. The getters return the fields
 * directly, except type, which is remapped first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage24 extends GeneratedMessageLite {
    private static final ProtoMessage24 defaultInstance = new ProtoMessage24();
    private int bitField;
    private String name_ = "";
    private String label_ = "";
    private String value_ = "";
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage24.class, defaultInstance);
    }

    public static ProtoMessage24 getDefaultInstance() {
        return defaultInstance;
    }

    // Lite-runtime entry point; the selector is one-based.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke action, Object arg, Object arg2) {
        // Ordinal 0 reports the message as initialized by returning 1. Ordinal 1 and any ordinal
        // above 5 fall through to null.
        switch (action.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.INSTANCE, "", "", ""};
                ProtoMessage24 instance = ProtoMessage24.defaultInstance;
                return newMessageInfo(instance, "", objects);
            }
            case 3:
                return new ProtoMessage24();
            case 4:
                return new DescriptorBuilderImpl(ProtoMessage24.defaultInstance);
            case 5:
                return ProtoMessage24.defaultInstance;
        }
        return null;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getValue() {
        return this.value_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final int getType() {
        int type = this.type_;
        // Maps a stored 0, 1 or 2 to 1, 2 or 3, and anything else to 0, which the next line turns
        // into 1. So a stored 2 gives 3 and a stored 7 gives 1.
        int forNumber = type != 0 ? type != 1 ? type != 2 ? 0 : 3 : 2 : 1;
        return forNumber == 0 ? 1 : forNumber;
    }
}
