/*
 * Selects the channel a sync runs over, nearby or cloud, also offered as a Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Sync channel selector. */
public enum SyncChannel {
    NEARBY,
    CLOUD;

    /**
     * Built from values() during class initialization, so its order matches the declaration order
     * above.
     */
    private static final EnumEntries<SyncChannel> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncChannel> getEntries() {
        return entries;
    }

    public static final SyncChannel.Companion Companion = new SyncChannel.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
