package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Durations accepted by pauseWithPreset.
 */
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
     * Built once from values(), so entries keep declaration order; reordering constants changes
     * it.
     */
    private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList getEntries() {
        return $ENTRIES;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
