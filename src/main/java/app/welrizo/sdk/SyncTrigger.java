package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Trigger that initiated a sync flush/read. */
public enum SyncTrigger {
    /**
     * Declaration order sets ordinal() and the position in getEntries().
     */
    AUTOMATIC,
    USER_INITIATED;

    /**
     * Built once at class load; every call returns this same list.
     */
    private static final ExtraList<SyncTrigger> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncTrigger> getEntries() {
        return entries;
    }

    public static final SyncTrigger.Companion Companion = new SyncTrigger.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
