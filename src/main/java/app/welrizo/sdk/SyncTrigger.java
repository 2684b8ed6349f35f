/*
 * Records whether a sync flush or read was started automatically or by the user, and exposes both
 * constants as a Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Trigger that initiated a sync flush/read. */
public enum SyncTrigger {
    AUTOMATIC,
    USER_INITIATED;

    private static final EnumEntries<SyncTrigger> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncTrigger> getEntries() {
        return entries;
    }

    /**
     * Stateless companion; its marker constructor discards the argument and calls the private one.
     */
    public static final SyncTrigger.Companion Companion = new SyncTrigger.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
