package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum CapabilityTier {
    DEFAULT,
    STANDARD,
    PRIVILEGED;

    public static ExtraList<CapabilityTier> getEntries() {
        return ENTRIES;
    }

    /**
     * Shared list in declaration order, DEFAULT first and PRIVILEGED last. Reordering changes
     * ordinal() too.
     */
    private static final ExtraList<CapabilityTier> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
