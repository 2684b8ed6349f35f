/*
 * Lists the pause durations pauseWithPreset accepts, from fifteen minutes to eight hours, plus an
 * open-ended pause until manual resume.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum PausePreset {
    /**
     * 15 minutes
     */
    MINUTES15,
    /**
     * 30 minutes
     */
    MINUTES30,
    /**
     * 1 hour
     */
    HOURS1,
    /**
     * 4 hours
     */
    HOURS4,
    /**
     * 8 hours
     */
    HOURS8,
    /**
     * Until manual resume
     */
    UNTIL_MANUAL_RESUME;
    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
