/*
 * Three color ints, compared field by field in order: foreground, background, border.
 */
package unnamed;

/** 已解析的图标颜色：前景、背景、描边。 */
public final class ResolvedIconColors {
    /** 前景 */
    public final int foreground;
    /** 背景 */
    public final int background;
    /** 描边 */
    public final int border;

    public ResolvedIconColors(int fg, int bg, int bd) {
        this.foreground = fg;
        this.background = bg;
        this.border = bd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResolvedIconColors)) return false;
        ResolvedIconColors rc = (ResolvedIconColors) obj;
        if (this.foreground != rc.foreground) return false;
        if (this.background != rc.background) return false;
        return this.border == rc.border;
    }

    @Override
    public final int hashCode() {
        // Foreground and background are folded through hashCombineInt, with 31 passed as its last
        // argument, and border is added last, so the field order changes the hash.
        return Integer.hashCode(this.border) + SharedHelpers.hashCombineInt(this.background, Integer.hashCode(this.foreground) * 31, 31);
    }

    @Override
    public final String toString() {
        // The labels give output in the form ResolvedIconColors(foreground=…, background=…,
        // border=…).
        return ConstraintFormatter.finishFormat(this.border, ")", ConstraintFormatter.startFormat(this.foreground, this.background, "ResolvedIconColors(foreground=", ", background=", ", border=")
        );
    }
}
