/*
 * A protobuf-lite message with a count, a label and a repeated item list, registered by its
 * default instance. Requests from the runtime are answered through dynamicMethod by ordinal.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto3 extends GeneratedMessageLite {
    private static final SettingsProto3 DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private String label;
    private Internal.ProtobufList items;

    static {
        SettingsProto3 settingsProto3 = new SettingsProto3();
        DEFAULT_INSTANCE = settingsProto3;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto3.class, settingsProto3);
    }

    public SettingsProto3() {
        this.label = "";
        this.items = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object to, Object to2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            // The memoised initialisation state is not stored, since ordinal 0 always reports
            // initialised.
            case 1:
                return null;
            case 2:
                // The enum verifier is handed to the runtime with the field info, so it can check
                // enum values while parsing.
                Object[] objects = {"", "", "", "", EnumVerifiers.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProto3();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
