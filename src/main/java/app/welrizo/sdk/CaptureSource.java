package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum CaptureSource {
    CLIPBOARD_MONITOR,
    SMS,
    SCREENSHOT,
    SYSTEM_SHARE,
    SHORTCUT;

    public static ExtraList<CaptureSource> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(). Adding a source here adds it to getEntries() automatically.
     */
    private static final ExtraList<CaptureSource> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
