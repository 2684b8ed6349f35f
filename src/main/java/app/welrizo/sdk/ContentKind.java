package app.welrizo.sdk;

import unnamed.ConstructorTag;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ContentKind {
    URL,
    EMAIL,
    PHONE,
    JSON,
    COLOR,
    MATH,
    PATH,
    DATE,
    NUMBER,
    CODE,
    TEXT;

    /**
     * Built once from values() at class load; getEntries always returns this instance, so
     * reordering constants changes it for every caller.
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
