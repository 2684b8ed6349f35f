/*
 * A protobuf-lite message with three private fields; the static block registers its default
 * instance, and dynamicMethod answers the runtime's requests by MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage2 extends GeneratedMessageLite
{
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int zbd;
    private int zbe;
    private long zbf;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object other, Object other2)
    {
        // Ordinal 0 asks for the memoized initialized state and always gets 1; 2 builds message
        // info, 3 a new instance, 4 a builder and 5 the default instance; the rest, the parser
        // request among them, get null.
        switch (what.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(SettingsMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.INSTANCE, "" });
            case 3:
                return new SettingsMessage2();
            case 4:
                return new DescriptorBuilderImpl(SettingsMessage2.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
