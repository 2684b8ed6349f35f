package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum CleanupMode {
    ALL,
    AGE,
    COUNT,
    FILTER;

    public static ExtraList<CleanupMode> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so getEntries() holds ALL, AGE, COUNT and FILTER in that order.
     */
    private static final ExtraList<CleanupMode> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
