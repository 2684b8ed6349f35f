package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum GcScope {
    CLIPS_ONLY,
    ALL;

    /**
     * Built once from values() at class load. Reordering the constants changes their ordinals and
     * this order.
     */
    private static final ExtraList ENTRIES = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
