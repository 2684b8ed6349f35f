package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ClipContentType {
    /**
     * Constants are listed in declaration order, with PLAIN_TEXT first and CODE last.
     */
    PLAIN_TEXT,
    RICH_TEXT,
    FILES,
    COLOR,
    URL,
    IMAGE,
    VIDEO,
    CODE;

    /**
     * Wraps values() once when the class loads, so all eight constants are kept in declaration
     * order.
     */
    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
