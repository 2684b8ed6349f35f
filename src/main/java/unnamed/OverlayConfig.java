/*
 * Protobuf lite message holding sizes, colors, flags, counts, a layout, an anchor, two strings and
 * four repeated lists. The protobuf runtime drives it through dynamicMethod, which reports or sets
 * the memoized initialization flag, builds the message schema, and hands out new, builder and
 * default instances.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class OverlayConfig extends GeneratedMessageLite {
    private static final OverlayConfig DEFAULT_INSTANCE;
    private int widthPx_;
    private float radius_;
    private boolean notifyOnCopy_;
    private int heightPx_;
    private int version_;
    private ColorRef accentColor_;
    private ColorRef primaryColor_;
    private ColorRef secondaryColor_;
    private float scaleFactor_;
    private float opacity_;
    private boolean darkMode_;
    private int retryCount_;
    private int delayMillis_;
    private boolean enabled_;
    private OverlayLayout layout_;
    private boolean autoPaste_;
    private int historyLimit_;
    private int maxItems_;
    private int gravity_;
    private OverlayAnchor anchor_;
    /**
     * Starts at 2, a value neither branch of the set case writes; after a set it holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList labelBytes_ = emptyProtobufList();
    private String title_ = "";
    /**
     * titleBytes_, hintBytes_ and footerBytes_ start as the same object as labelBytes_, the empty
     * list from emptyProtobufList(), so each needs its own list before elements are added.
     */
    private Internal.ProtobufList titleBytes_ = labelBytes_;
    private Internal.ProtobufList hintBytes_ = titleBytes_;
    private String hint_ = "";
    private Internal.ProtobufList footerBytes_ = hintBytes_;

    static {
        // Registering the default instance lets the protobuf runtime find it by class before any
        // message is built.
        OverlayConfig overlayConfig = new OverlayConfig();
        DEFAULT_INSTANCE = overlayConfig;
        GeneratedMessageLite.registerDefaultInstance(OverlayConfig.class, overlayConfig);
    }

    // Dispatches message operations by their one-based code.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object instance2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Ordinal 1 and any ordinal without its own case land here; a null argument stores
                // 0, a non-null one stores 1, and null is returned either way.
                if (instance == null) {
                    byte state = 0;
                    this.memoizedIsInitialized = state;
                } else {
                    byte state = 1;
                    this.memoizedIsInitialized = state;
                }
                return null;
            case 2:
                // The object array names LabelEntry, TitleEntry, HintEntry, FooterEntry and
                // EnumVerifiers.INSTANCE among its entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", LabelEntry.class, "", "", "", "", "", TitleEntry.class, "", "", "",
                        HintEntry.class, "", "", FooterEntry.class, "", "", "", "", "", "", "", "", "",
                        "", "", EnumVerifiers.INSTANCE, "", "", ""});
            case 3:
                // Ordinal 3 gives a new empty message, 4 a builder seeded with the default
                // instance, and 5 the shared default.
                return new OverlayConfig();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
