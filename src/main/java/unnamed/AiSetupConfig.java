/*
 * A protocol-buffer lite message whose fields (a repeated entry list, an int list, several int
 * fields, two strings and a nested FormatSpec) are read and written by the runtime, not by code in
 * this class. The runtime reaches the class only through dynamicMethod, which answers each request
 * by the ordinal of the requested operation. A single default instance, registered when the class
 * loads, is the template for schema info, builders and default lookups.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class AiSetupConfig
        extends GeneratedMessageLite {
    /**
     * Both list fields start as the base class's shared empty lists rather than fresh ones.
     */
    private Internal.ProtobufList entries = emptyProtobufList();
    private int bits;
    private String title = "";
    private Internal.IntList mapping = emptyIntList();
    private int flagsA;
    private int flagsB;
    private int flagsC;
    private int count;
    /**
     * Unlike the other int fields, index starts at -1 rather than 0.
     */
    private int index = -1;
    private FormatSpec format;
    private String label = "";
    private static final AiSetupConfig DEFAULT_INSTANCE = new AiSetupConfig();

    static {
        // Registering at class load lets the runtime find the default instance by class before any
        // instance is built.
        GeneratedMessageLite.registerDefaultInstance(AiSetupConfig.class, DEFAULT_INSTANCE);
    }

    // Answers the operation requested by the message runtime
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke primary, Object secondary, Object secondary2) {
        Object result;
        switch (primary.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialization state; returning 1 reports the
                // message as always initialized.
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                // The entries are matched by position to the info string passed to newMessageInfo,
                // so their order must stay aligned with it.
                Object[] objects = new Object[]{"", "", EnumVerifiers.INSTANCE, "", SettingsMessage2.class, "", "", "", "", EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE, "", "", "", EnumVerifiers.INSTANCE};
                AiSetupConfig defaultInstance = DEFAULT_INSTANCE;
                result = newMessageInfo(defaultInstance, "", objects);
                break;
            case 3:
                // Ordinal 3 needs a fresh, empty mutable message, not the shared default.
                result = new AiSetupConfig();
                break;
            case 4:
                result = new DescriptorBuilderImpl(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
        }

        return result;
    }
}
