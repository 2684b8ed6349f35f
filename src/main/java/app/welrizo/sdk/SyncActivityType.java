package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Live sync activity transport kind. */
public enum SyncActivityType {
    /**
     * Declaration order sets ordinal() and the order of getEntries().
     */
    NEARBY,
    CLOUD;

    /**
     * Created once from values(), so getEntries() never builds a new list.
     */
    private static final ExtraList<SyncActivityType> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncActivityType> getEntries() {
        return entries;
    }

    public static final SyncActivityType.Companion Companion = new SyncActivityType.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
