package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Sync type reported to progress observers. */
public enum SyncType {
    /**
     * Changing constant order changes ordinal() and the getEntries() order.
     */
    NEARBY,
    CLOUD;

    /**
     * Created once from values() and shared across all calls.
     */
    private static final ExtraList<SyncType> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncType> getEntries() {
        return entries;
    }

    public static final SyncType.Companion Companion = new SyncType.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
