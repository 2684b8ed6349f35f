package unnamed;

/**
 * The size of FnIconDrawable's mark badge for icons of at least minSize dp: the badge text size,
 * its padding, corner radius and the offset past the icon's corner, all in dp.
 */
public final class ExecutionTokenFormatter {
    public final float minSize;
    public final float textSize;
    public final float paddingX;
    public final float paddingY;
    public final float cornerRadius;
    public final float offset;

    public ExecutionTokenFormatter(float minSize, float textSize, float paddingX, float paddingY, float cornerRadius, float offset) {
        this.minSize = minSize;
        this.textSize = textSize;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.cornerRadius = cornerRadius;
        this.offset = offset;
    }
}
