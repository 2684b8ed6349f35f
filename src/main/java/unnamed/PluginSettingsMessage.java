/*
 * Protobuf-lite message with flags, a ratio, a label and two repeated lists. A single default
 * instance is created and registered when the class loads.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class PluginSettingsMessage extends GeneratedMessageLite {
    private static final PluginSettingsMessage DEFAULT_INSTANCE = new PluginSettingsMessage();
    private int flags;
    private float ratio;
    private java.lang.String label;
    private Internal.ProtobufList items;
    private Internal.ProtobufList fallbackItems;

    static {
        GeneratedMessageLite.registerDefaultInstance(PluginSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public PluginSettingsMessage() {
        super();
        this.label = "";
        // Both repeated fields start out pointing at the same empty list instance.
        Internal.ProtobufList protobufList = emptyProtobufList();
        this.items = protobufList;
        this.fallbackItems = protobufList;
    }

    @java.lang.Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke. Ordinal 0 reports the message as
        // initialized and 1 ignores the memoized value. Ordinal 3 makes a fresh instance, 4 a
        // builder over the default and 5 returns the default; others return null.
        return switch (i.ordinal()) {
            case 0 -> java.lang.Byte.valueOf((byte)1);
            case 1 -> null;
            case 2 -> newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new java.lang.Object[]{"", "", "", "", ""});
            case 3 -> new PluginSettingsMessage();
            case 4 -> new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }

}
