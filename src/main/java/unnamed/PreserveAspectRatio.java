package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio.Alignment;

public final class PreserveAspectRatio {
    private static final int LETTERBOX = 1; // meet

    /**
     * Default meaning that preserve viewport aspect ratio is disabled
     */
    public static final PreserveAspectRatio NONE = new PreserveAspectRatio(Alignment.none, 0);

    /**
     * Default meaning of enabling preserve viewport aspect ratio
     */
    public static final PreserveAspectRatio MEET = new PreserveAspectRatio(Alignment.xMidYMid, LETTERBOX);

    /**
     * Alignment of the viewport if preserve aspect ratio is on
     */
    public final Alignment align;
    /**
     * What fitting to apply to the viewport if preserve aspect ratio is on
     */
    public final int scale;

    public PreserveAspectRatio(Alignment align, int scale) {
        this.align = align;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        PreserveAspectRatio that = (PreserveAspectRatio) obj;
        return align == that.align && scale == that.scale;
    }

    @Override
    public String toString() {
        return align + " " + (scale == 1 ? "meet" : scale == 2 ? "slice" : null);
    }
}
