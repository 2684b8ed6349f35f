/*
 * Protobuf-lite message class with a single repeated field, value_, which starts as an empty list.
 * dynamicMethod answers the runtime's requests by MethodToInvoke ordinal. The static block
 * registers the one default instance that those requests return or build from.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage8 extends GeneratedMessageLite {
    private Internal.ProtobufList value_ = emptyProtobufList();
    private static final SettingsMessage8 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        switch (i.ordinal()) {
            case 0:
                // Ordinal 0 reports the message as already initialized, with byte 1 meaning true.
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage8();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsMessage8 openPaidMessage = new SettingsMessage8();
        // The instance is registered under this class so that the runtime can look up the default
        // instance by class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage8.class, openPaidMessage);
        DEFAULT_INSTANCE = openPaidMessage;
    }
}
