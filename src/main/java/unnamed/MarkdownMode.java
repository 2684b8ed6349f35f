package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How a markdown clip is shown: as its source text or formatted. */
public enum MarkdownMode {
    SOURCE,
    FORMATTED;

    public static final Companion Companion = new Companion();
    public static final EnumEntries<MarkdownMode> ENTRIES = EnumEntriesKt.enumEntries(values());
    /** A markdown clip opens formatted. */
    public static final MarkdownMode DEFAULT = FORMATTED;

    public static final class Companion {
    }
}
