/*
 * Tells progress observers whether the reported sync is nearby or cloud; the constants are also
 * offered as a Kotlin entries list built once.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Sync type reported to progress observers. */
public enum SyncType {
    NEARBY,
    CLOUD;

    /**
     * Built from values() at class initialization and shared by every getEntries call.
     */
    private static final EnumEntries<SyncType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncType> getEntries() {
        return entries;
    }

    public static final SyncType.Companion Companion = new SyncType.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
