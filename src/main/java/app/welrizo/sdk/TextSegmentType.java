/*
 * Lists the supported text segment types, a captcha and a URL, with the constants exposed as a
 * cached Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Supported text segment types. */
public enum TextSegmentType {
    CAPTCHA,
    URL;

    /**
     * Its order matches the declaration, so CAPTCHA sits at index zero and URL at one.
     */
    private static final EnumEntries<TextSegmentType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TextSegmentType> getEntries() {
        return entries;
    }

    public static final TextSegmentType.Companion Companion = new TextSegmentType.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
