package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum AliasConflictStrategy {
    REPLACE,
    AUTO_SUFFIX;

    /**
     * Shared list built from values(), in declaration order: REPLACE first, then AUTO_SUFFIX.
     */
    public static ExtraList<AliasConflictStrategy> getEntries() {
        return ENTRIES;
    }

    private static final ExtraList<AliasConflictStrategy> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
