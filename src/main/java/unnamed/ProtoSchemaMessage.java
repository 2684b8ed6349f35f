/*
 * Protocol buffer lite message with an int, two nested messages and a repeated list, whose schema
 * operations are answered by dynamicMethod against a single shared default instance.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSchemaMessage extends GeneratedMessageLite {
    private static final ProtoSchemaMessage DEFAULT_INSTANCE;
    // field names are looked up reflectively by the message schema
    private int zbd;
    private PluginSettingsProto zbf;
    private ProtoTextMessage zbg;
    /**
     * The repeated field starts as an empty protobuf list rather than null.
     */
    private Internal.ProtobufList zbe = emptyProtobufList();

    static {
        ProtoSchemaMessage protoSchemaMessage = new ProtoSchemaMessage();
        DEFAULT_INSTANCE = protoSchemaMessage;
        // Registration in the static initialiser makes the default instance available by class
        // before any message is parsed or built.
        GeneratedMessageLite.registerDefaultInstance(ProtoSchemaMessage.class, protoSchemaMessage);
    }

    // dispatches the generated-message operation selected by i
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        ProtoSchemaMessage protoSchemaMessage;
        int i2 = i.ordinal();
        // Ordinal 0 asks whether the message is initialised and always answers 1; ordinal 2 builds
        // the message info from the default instance, 3 creates a new mutable message, 4 a builder
        // over the default instance, 5 returns the default instance, and any other ordinal returns
        // null.
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {"", "", SchemaEntryMessage.class, "", ""};
                protoSchemaMessage = DEFAULT_INSTANCE;
                return newMessageInfo(protoSchemaMessage, "", objArr);
            }
            if (i2 == 3) {
                return new ProtoSchemaMessage();
            }
            if (i2 == 4) {
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
