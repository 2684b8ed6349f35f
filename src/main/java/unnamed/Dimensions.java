package unnamed;

import android.content.Context;

/** Sizes of the clip grids that fit their list's width. */
public final class Dimensions {
    private Dimensions() {
    }

    /**
     * The columns of a clip grid that fit a usable width in pixels: as many 120dp columns with 6dp
     * gaps as fit, at least one (the same rule as the clips page's ClipsHost.spanCountFor).
     */
    public static int toPx(Context context, int usableWidth) {
        float density = context.getResources().getDisplayMetrics().density;
        int gap = (int) (6 * density + 0.5f);
        int column = (int) (120 * density + 0.5f);
        int fitted = (usableWidth + gap) / (column + gap);
        return fitted >= 1 ? fitted : 1;
    }
}
