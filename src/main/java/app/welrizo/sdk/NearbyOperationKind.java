/*
 * Distinguishes two nearby operation kinds, PULL_REQUEST and INLINE_PAYLOAD. The ENTRIES list is
 * built once from values() at class initialization, and getEntries returns that same instance each
 * time.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum NearbyOperationKind {
    PULL_REQUEST,
    INLINE_PAYLOAD;

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
