/*
 * Orders clip previews so that pinned clips always come before unpinned ones. Inside each group,
 * clips are ordered by a timestamp compared as an unsigned 64-bit value: the pin time for pinned
 * clips that have one, and otherwise the update time.
 */
package unnamed;

import app.welrizo.v1.bean.ClipPreviewContainer;
import kotlin.ULong;

public final class ClipRecencyComparator implements BinaryFunction {
    public final boolean ascending;

    public ClipRecencyComparator(boolean z) {
        this.ascending = z;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ClipPreviewContainer clipPreviewContainer = (ClipPreviewContainer) obj;
        ClipPreviewContainer clipPreviewContainer2 = (ClipPreviewContainer) obj2;
        // Pinned clips come first
        if (clipPreviewContainer.getUnified().isPinned() != clipPreviewContainer2.getUnified().isPinned()) {
            return clipPreviewContainer.getUnified().isPinned() ? -1 : 1;
        }
        // Pinned clips order by pin time when known, others by update time
        ULong pinnedAt;
        long time;
        if (clipPreviewContainer.getUnified().isPinned() && (pinnedAt = clipPreviewContainer.getUnified().getPinnedAt_6VbMDqA()) != null) {
            // The pin time is a ULong; parsing its text form as unsigned recovers the raw 64-bit
            // value so it can be compared with the update time.
            time = Long.parseUnsignedLong(pinnedAt.toString());
        } else {
            time = clipPreviewContainer.getUnified().getUpdatedAt_s_VKNKU();
        }
        ULong pinnedAt2;
        long time2;
        if (clipPreviewContainer2.getUnified().isPinned() && (pinnedAt2 = clipPreviewContainer2.getUnified().getPinnedAt_6VbMDqA()) != null) {
            time2 = Long.parseUnsignedLong(pinnedAt2.toString());
        } else {
            time2 = clipPreviewContainer2.getUnified().getUpdatedAt_s_VKNKU();
        }
        // When ascending is false the arguments are swapped, so the newest clip comes first.
        // Unsigned comparison keeps values above Long.MAX_VALUE in order.
        return this.ascending ? Long.compareUnsigned(time, time2) : Long.compareUnsigned(time2, time);
    }
}
