package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum BuiltInAliasType {
    FIRST,
    LAST,
    CAPTCHA,
    URL,
    RICH_TEXT,
    TEXT,
    IMAGE,
    VIDEO,
    FILES,
    COLOR,
    DATE,
    TIME,
    NOW,
    TIMESTAMP,
    UUID,
    PIN;

    public static ExtraList<BuiltInAliasType> getEntries() {
        return ENTRIES;
    }

    /**
     * Shared list from values(). Reordering the sixteen constants changes both getEntries() order
     * and ordinal().
     */
    private static final ExtraList<BuiltInAliasType> ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
