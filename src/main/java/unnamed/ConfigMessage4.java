/*
 * A protobuf-lite message holding four ints and two strings. Every protobuf-lite hook goes through
 * dynamicMethod, which switches on the MethodToInvoke ordinal. The static block creates and
 * registers the shared default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage4 extends GeneratedMessageLite {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbf;
    private int zbg;
    private String zbh = "";
    private String zbi = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object container, Object container2) {
        // Ordinal 0 returns 1, which protobuf-lite reads as already initialized; ordinal 1 and any
        // unlisted ordinal return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Builds the schema info from DEFAULT_INSTANCE, which protobuf-lite uses to read
                // and write the fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // The default instance must exist and be registered before protobuf-lite looks this type
        // up by class.
        final ConfigMessage4 configContainer = new ConfigMessage4();
        DEFAULT_INSTANCE = configContainer;
        registerDefaultInstance(ConfigMessage4.class, configContainer);
    }
}
