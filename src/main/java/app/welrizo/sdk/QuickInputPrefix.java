package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Declaration order fixes each constant's ordinal and its position in entries; reordering changes
 * both.
 */
public enum QuickInputPrefix {
    COLON,
    BACKTICK,
    TILDE,
    BANG,
    DASH,
    COMMA,
    PERIOD,
    SEMICOLON;

    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
