package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum IpStack {
    V4,
    V6,
    BOTH;

    /**
     * Built once from values(), so entries keep declaration order: V4, V6, then BOTH.
     */
    private static final ExtraList ENTRIES = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() { return ENTRIES; }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
