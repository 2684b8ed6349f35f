/*
 * Lists ten kinds of text segment, from words and numbers through URLs, emails, phones and paths
 * to emoji, punctuation, whitespace and newlines.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WordSegmentKind {
    WORD,
    NUMBER,
    URL,
    EMAIL,
    PHONE,
    PATH,
    EMOJI,
    PUNCTUATION,
    WHITESPACE,
    NEWLINE;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        private Companion() {
        }
    }

    public static final WordSegmentKind.Companion Companion = new WordSegmentKind.Companion();
}
