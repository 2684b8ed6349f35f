package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Live sync activity direction. */
public enum SyncActivityKind {
    /**
     * Declaration order fixes each constant's ordinal() and its place in getEntries().
     */
    PUSH,
    PULL,
    DELETE;

    /**
     * Built once when the class loads; every call returns this same list.
     */
    private static final ExtraList<SyncActivityKind> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncActivityKind> getEntries() {
        return entries;
    }

    public static final SyncActivityKind.Companion Companion = new SyncActivityKind.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
