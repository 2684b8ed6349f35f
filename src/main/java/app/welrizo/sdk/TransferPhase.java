package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Declaration order fixes the ordinals and the order of values() and getEntries(), so reordering
 * changes both.
 */
public enum TransferPhase {
    PREPARING,
    TRANSFERRING,
    VERIFYING,
    UNPACKING,
    IMPORTING;

    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
