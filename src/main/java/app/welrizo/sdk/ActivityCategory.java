package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ActivityCategory {
    COLLECT,
    SYNC,
    USE,
    MANAGE;

    public static ExtraList<ActivityCategory> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so every getEntries() call returns the same list in declaration
     * order instead of a fresh array.
     */
    private static final ExtraList<ActivityCategory> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
