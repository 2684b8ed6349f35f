/*
 * An immutable value describing a card of clipped files: its layout, how many files are shown, how
 * many remain beyond those, and the preview paths. It provides field-based equality, hashing and a
 * readable string.
 */
package unnamed;

import java.util.List;

public final class ClipFilesCardPlan {
    public final List previewPaths;
    public final int remainingCount;
    public final ClipFilesCardLayout layout;
    public final int shownCount;

    public ClipFilesCardPlan(ClipFilesCardLayout layout, int shownCount, int remainingCount, List previewPaths) {
        this.layout = layout;
        this.shownCount = shownCount;
        this.remainingCount = remainingCount;
        this.previewPaths = previewPaths;
    }

    @Override
    public final boolean equals(Object obj) {
        // Layout is compared by reference, then both counts, then the preview lists with
        // List.equals, so equal paths in a different order make the plans unequal.
        if (this != obj) {
            if (obj instanceof ClipFilesCardPlan) {
                ClipFilesCardPlan other = (ClipFilesCardPlan) obj;
                if (this.layout == other.layout) {
                    if (this.shownCount == other.shownCount && this.remainingCount == other.remainingCount) {
                        return this.previewPaths.equals(other.previewPaths);
                    } else {
                        return false;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        // The fields are hashed in the order equals checks them: layout times 31, then both counts
        // folded in through hashCombineInt with 31, then the list hash added; layout and
        // previewPaths must be non-null or this throws.
        result = this.layout.hashCode() * 31;
        result = SharedHelpers.hashCombineInt(this.shownCount, result, 31);
        result = SharedHelpers.hashCombineInt(this.remainingCount, result, 31);
        result += this.previewPaths.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ClipFilesCardPlan(layout="
                + this.layout
                + ", shownCount="
                + this.shownCount
                + ", remainingCount="
                + this.remainingCount
                + ", previewPaths="
                + this.previewPaths
                + ")";
    }
}
