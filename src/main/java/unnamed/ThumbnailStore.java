package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which bitmap cache a thumbnail load uses (ClipboardRepository.registry keeps one BitmapCache per
 * entry). value is the cache's byte budget; the code gives no figures, so these are plain sizes.
 */
public enum ThumbnailStore {
    CARD(16 * 1024 * 1024),
    DETAIL(32 * 1024 * 1024);

    public static final EnumEntries<ThumbnailStore> entries = EnumEntriesKt.enumEntries(values());
    public final int value;

    ThumbnailStore(int value) {
        this.value = value;
    }
}
