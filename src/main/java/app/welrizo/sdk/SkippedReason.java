package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum SkippedReason {
    CLOUD_SYNC,
    NEARBY;

    public static final Companion Companion = new Companion(null);
    // Cached enum entries
    private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(SkippedReason.values());

    public static ExtraList getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
