/*
 * Protobuf-lite message with a boolean, a string name, a byte-string field and a bit field, each
 * starting as false or empty. dynamicMethod serves the runtime's requests using the default
 * instance registered in the static block.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto2 extends GeneratedMessageLite {
    private static final SettingsProto2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean swapGif;
    private String name = "";
    private ByteString imageInfo = ByteString.EMPTY;

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        DEFAULT_INSTANCE = settingsProto2;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto2.class, settingsProto2);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object message2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // A four-entry schema table, handed to newMessageInfo together with the default
                // instance.
                Object[] fields = {"", "", "", ""};
                SettingsProto2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new SettingsProto2();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Operations not listed, such as the parser request, return null.
            default:
                return null;
        }
    }
}
