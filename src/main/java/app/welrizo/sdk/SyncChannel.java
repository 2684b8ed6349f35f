package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Sync channel selector. */
public enum SyncChannel {
    /**
     * Reordering these constants changes ordinal() and the getEntries() order.
     */
    NEARBY,
    CLOUD;

    /**
     * Filled once at class load; all callers share this list.
     */
    private static final ExtraList<SyncChannel> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncChannel> getEntries() {
        return entries;
    }

    public static final SyncChannel.Companion Companion = new SyncChannel.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
