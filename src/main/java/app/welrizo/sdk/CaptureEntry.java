package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum CaptureEntry {
    BACKGROUND,
    FOREGROUND;

    public static ExtraList<CaptureEntry> getEntries() {
        return ENTRIES;
    }

    /**
     * Computed once from values(), so callers share one list of BACKGROUND and FOREGROUND.
     */
    private static final ExtraList<CaptureEntry> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
