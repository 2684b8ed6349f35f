/*
 * Declares three ordered constants, FIRST_LAUNCH, COLD_START and FOREGROUNDED. getEntries returns
 * a read-only list of them, built once from values(), and Companion is an empty holder with no
 * methods.
 */
package app.welrizo.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PulseSessionStartReason {
    FIRST_LAUNCH,
    COLD_START,
    FOREGROUNDED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
