package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ClipDocSnapshotSource {
    /**
     * Declaration order runs from USER_EDIT first to ROLLBACK last.
     */
    USER_EDIT,
    UPGRADE,
    MERGE,
    SYNC,
    ROLLBACK;

    /**
     * Built once from values(), so entries lists the five sources in declaration order.
     */
    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
