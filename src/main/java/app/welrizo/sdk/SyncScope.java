package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Sync scope for direct outbound transfers. */
public enum SyncScope {
    /**
     * Declaration order fixes ordinal() and the getEntries() order.
     */
    BROADCAST,
    TARGETED;

    /**
     * Made once from values() and shared by every getEntries() call.
     */
    private static final ExtraList<SyncScope> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncScope> getEntries() {
        return entries;
    }

    public static final SyncScope.Companion Companion = new SyncScope.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
