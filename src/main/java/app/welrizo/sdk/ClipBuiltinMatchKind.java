package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum ClipBuiltinMatchKind {
    /**
     * Only one constant exists, so entries holds a single element.
     */
    CAPTCHA;

    /**
     * Built once when the class loads from values(), in declaration order.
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
