package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ActivityUnconfirmedReason {
    NEARBY_OPERATION_RESULT_UNKNOWN;

    /**
     * This enum has a single constant, so the list always holds exactly one element.
     */
    public static ExtraList<ActivityUnconfirmedReason> getEntries() {
        return ENTRIES;
    }

    private static final ExtraList<ActivityUnconfirmedReason> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
