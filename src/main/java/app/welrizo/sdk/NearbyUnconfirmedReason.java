package app.welrizo.sdk;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum NearbyUnconfirmedReason {
    TRANSPORT_ERROR;

    public static final Companion Companion = new Companion(null);
    private static final ExtraList ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList getEntries() {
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
