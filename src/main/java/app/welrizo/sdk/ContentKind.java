/*
 * Lists eleven kinds of clip content, from URL through CODE, with TEXT last.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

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
     * Built once at class load from values(), so getEntries keeps returning the same list in
     * declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion;

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }
}
