/*
 * Protobuf lite message with four repeated fields whose element types are ProfileMessage,
 * ProtoMessageB2, ProtoRecordMessage and ProtoEntryMessage. The default instance is created and
 * registered with the runtime in the static block, before any instance method runs. dynamicMethod
 * returns it for schema, builder and default-instance requests, while new instances come from the
 * public constructor.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingsMessage2 extends GeneratedMessageLite {
    private static final ProtoSettingsMessage2 DEFAULT_INSTANCE;
    private Internal.ProtobufList firstField;
    private Internal.ProtobufList secondField;
    private Internal.ProtobufList thirdField;
    private Internal.ProtobufList fourthField;

    static {
        ProtoSettingsMessage2 instance = new ProtoSettingsMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage2.class, instance);
    }

    public ProtoSettingsMessage2() {
        this.firstField = emptyProtobufList();
        this.secondField = emptyProtobufList();
        this.thirdField = emptyProtobufList();
        // All four lists start empty, so reading any field of a fresh message never meets null.
        this.fourthField = emptyProtobufList();
    }

    // Answers the runtime's requests by index: initialization flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        Object result;
        switch (method.ordinal()) {
            case 0: {
                result = (byte) 1;
                return result;
            }
            case 2: {
                // The array pairs a string entry with each element class, one pair per repeated
                // field.
                Object[] objects = {"", ProfileMessage.class, "", ProtoMessageB2.class, "", ProtoRecordMessage.class, "", ProtoEntryMessage.class};
                result = newMessageInfo(ProtoSettingsMessage2.DEFAULT_INSTANCE, "", objects);
                return result;
            }
            case 3: {
                result = new ProtoSettingsMessage2();
                return result;
            }
            case 4: {
                result = new ProtoMessageBuilder(ProtoSettingsMessage2.DEFAULT_INSTANCE);
                return result;
            }
            case 5: {
                result = ProtoSettingsMessage2.DEFAULT_INSTANCE;
                return result;
            }
        }

        // Any request not handled above returns null.
        return null;
    }
}
