package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Scopes accepted by isPausedFor and pauseWithPreset, and returned by currentScope.
 */
public enum PauseScope {
    ALL,
    SYNC_ONLY;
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
