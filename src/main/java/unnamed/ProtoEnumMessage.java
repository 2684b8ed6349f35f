/*
 * Protobuf lite message with a single repeated field of ProtoEnumEntry elements. The static block
 * registers the shared default instance with the runtime when the class loads. dynamicMethod hands
 * that instance back for the schema, builder and default-instance requests.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoEnumMessage extends GeneratedMessageLite {
    private static final ProtoEnumMessage DEFAULT_INSTANCE;
    private Internal.ProtobufList valueField;

    static {
        ProtoEnumMessage instance = new ProtoEnumMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoEnumMessage.class, instance);
    }

    public ProtoEnumMessage() {
        // Starts as an empty list, so a new message never holds null here.
        this.valueField = emptyProtobufList();
    }

    // Answers the runtime's requests by index: initialization flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        Object result;
        switch (method.ordinal()) {
            case 0: {
                // Returning 1 makes the message always count as initialized.
                result = (byte) 1;
                return result;
            }
            case 2: {
                Object[] objects = {"", ProtoEnumEntry.class};
                result = newMessageInfo(ProtoEnumMessage.DEFAULT_INSTANCE, "", objects);
                return result;
            }
            case 3: {
                result = new ProtoEnumMessage();
                return result;
            }
            case 4: {
                result = new ProtoMessageWrapper(ProtoEnumMessage.DEFAULT_INSTANCE);
                return result;
            }
            case 5: {
                result = ProtoEnumMessage.DEFAULT_INSTANCE;
                return result;
            }
        }

        // Any request not handled above returns null.
        return null;
    }
}
