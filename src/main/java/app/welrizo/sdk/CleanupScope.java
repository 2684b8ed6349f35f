package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Constants are listed in declaration order, and entries below is built in that order.
 */
public enum CleanupScope {
    CLEAR_HISTORY,
    DELETE_SELECTED;

    /**
     * Built once when the class loads from values(), so callers share one list.
     */
    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
