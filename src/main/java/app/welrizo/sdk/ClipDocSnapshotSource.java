/*
 * Enum with five snapshot sources: USER_EDIT, UPGRADE, MERGE, SYNC and ROLLBACK. getEntries
 * returns a Kotlin EnumEntries list cached from values(), and the Companion holds no state.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ClipDocSnapshotSource {
    USER_EDIT,
    UPGRADE,
    MERGE,
    SYNC,
    ROLLBACK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
