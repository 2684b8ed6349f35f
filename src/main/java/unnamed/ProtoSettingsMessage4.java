/*
 * Protobuf-lite message holding two int fields, an unknown-field set, a map field and a second
 * unknown-field reference. dynamicMethod supplies the schema, new instances, a builder and the
 * shared default instance registered in the static block.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import com.google.protobuf.UnknownFieldSetLite;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingsMessage4 extends GeneratedMessageLite {
    private static final ProtoSettingsMessage4 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    /**
     * Both int fields start at -1, so an unset one reads as -1 rather than 0.
     */
    private int zbe = -1;
    private int zbf = -1;
    private UnknownFieldSetLite zbg = UnknownFieldSetLite.getDefaultInstance();
    /**
     * emptyMapField returns the library's shared immutable empty map field.
     */
    private MapFieldLite zbh = MapFieldLite.emptyMapField();
    /**
     * Field initializers run in declaration order, so zbg is already assigned here and both fields
     * start as the same default unknown-field set.
     */
    private UnknownFieldSetLite zbi = this.zbg;

    static {
        ProtoSettingsMessage4 protoSettingsMessage4 = new ProtoSettingsMessage4();
        DEFAULT_INSTANCE = protoSettingsMessage4;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage4.class, protoSettingsMessage4);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object typeRef, Object typeRef2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                ProtoSettingsMessage4 protoSettingsMessage4 = DEFAULT_INSTANCE;
                return newMessageInfo(protoSettingsMessage4, "", objArr);
            case 3:
                return new ProtoSettingsMessage4();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
