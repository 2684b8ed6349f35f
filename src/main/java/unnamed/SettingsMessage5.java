/*
 * Protobuf lite message with an int, a boolean, a float starting at 0.2 and a repeated list. The
 * class registers its shared default instance when it loads. dynamicMethod answers the protobuf
 * runtime's requests by ordinal.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage5 extends GeneratedMessageLite {
    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
    // Field names are read by name through the message info.
    private int zbd;
    private boolean zbe;
    private float zbf = 0.2F;
    private Internal.ProtobufList zbg = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        // Ordinal 0 returns 1 to report the message as initialized. Ordinal 2 gives message info,
        // 3 a new instance, 4 a DescriptorBuilderImpl over the default instance and 5 the default
        // instance. Any other ordinal gives null.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return SettingsMessage5.DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(SettingsMessage5.DEFAULT_INSTANCE);
                }
                return new SettingsMessage5();
            }
            Object[] fieldInfo = {"", "", "", "", GeneratedMessageLite.class};
            SettingsMessage5 defaultInstance = SettingsMessage5.DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance,
                    "", fieldInfo);
        }
        return (byte) 1;
    }
}
