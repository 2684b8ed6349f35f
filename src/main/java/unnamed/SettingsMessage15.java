/*
 * A protobuf-lite message with eight fields: a float, an int, a nested message, three booleans, a
 * repeated list and a mode that starts at 1. dynamicMethod answers ordinal 0 with 1, 2 with the
 * message info, 3 with a new instance, 4 with a builder and 5 with the default instance. It
 * returns null for every other ordinal.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage15 extends GeneratedMessageLite {
    private static final SettingsMessage15 DEFAULT_INSTANCE;
    private float scale;
    private int count;
    private DefaultMessage details;
    private boolean enabled;
    /**
     * Starts as the shared empty protobuf list, not null.
     */
    private Internal.ProtobufList items = emptyProtobufList();
    /**
     * Because of this initializer, new instances and the default instance both begin with mode 1,
     * not 0.
     */
    private int mode = 1;
    private boolean visible;
    private boolean pinned;

    static {
        SettingsMessage15 info = new SettingsMessage15();
        DEFAULT_INSTANCE = info;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage15.class, info);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method2, Object message, Object message2) {
        int i1 = method2.ordinal();
        if (i1 == 0) {
            return (byte) 1;
        }
        if (i1 != 2) {
            if (i1 == 3) {
                return new SettingsMessage15();
            }
            if (i1 == 4) {
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            }
            if (i1 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }

        Object[] os = new Object[]{"", "", EnumVerifiers.INSTANCE, "", "", "", EnumVerifiers.INSTANCE, "", "", ""};
        SettingsMessage15 defaultInstance2 = DEFAULT_INSTANCE;
        Object minuend = newMessageInfo(defaultInstance2,
                "",
                os);
        return minuend;
    }
}
