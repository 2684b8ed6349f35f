package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ItemScope {
    ALL,
    CLIPS_ONLY,
    DOCS_ONLY,
    TEMPLATES_ONLY;

    /**
     * Built once from values(), so entries keep declaration order, from ALL to TEMPLATES_ONLY.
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
