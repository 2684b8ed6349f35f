package app.welrizo.sdk;

import unnamed.ConstructorTag;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum CollectionMarkerKind {
    NONE,
    COLOR,
    GLYPH,
    BUILTIN_ICON;

    /**
     * Built once from values() at class load; adding or reordering constants changes its contents.
     */
    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion;

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorTag marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }
}
