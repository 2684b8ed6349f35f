/*
 * A value object holding a crop rectangle, a child size to scale and the child size first
 * selected, with field-by-field equality, hash and text form.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import kotlin.jvm.internal.Intrinsics;

public final class PreferredChildSize {
    public final Rect cropRect;
    public final Size childSize;
    public final Size selectedSize;

    public PreferredChildSize(Rect cropRectBeforeScaling, Size childSizeToScale, Size originalSelectedChildSize) {
        // Only the two Size arguments are null-checked through getClass; the Rect is stored
        // without a check.
        childSizeToScale.getClass();
        originalSelectedChildSize.getClass();
        this.cropRect = cropRectBeforeScaling;
        this.childSize = childSizeToScale;
        this.selectedSize = originalSelectedChildSize;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreferredChildSize) {
                PreferredChildSize preferredChildSize = (PreferredChildSize) obj;
                if (!this.cropRect.equals(preferredChildSize.cropRect) || !Intrinsics.areEqual(this.childSize, preferredChildSize.childSize) || !Intrinsics.areEqual(this.selectedSize, preferredChildSize.selectedSize)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the three hashes with multiplier 31 as (crop * 31 + child) * 31 + selected; for
        // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.selectedSize.hashCode() + ((this.childSize.hashCode() + (this.cropRect.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRect + ", childSizeToScale=" + this.childSize + ", originalSelectedChildSize=" + this.selectedSize + ")";
    }
}
