package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Supported text segment types. */
public enum TextSegmentType {
    /**
     * Declaration order fixes ordinal() and the getEntries() order.
     */
    CAPTCHA,
    URL;

    /**
     * Filled once from values(); getEntries() never rebuilds it.
     */
    private static final ExtraList<TextSegmentType> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<TextSegmentType> getEntries() {
        return entries;
    }

    public static final TextSegmentType.Companion Companion = new TextSegmentType.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
