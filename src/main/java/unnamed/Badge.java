package unnamed;

/** FnIconDrawable's mark badge: the kept mark text and its sizes in dp. */
public final class Badge {
    public final String text;
    public final float textSize;
    public final float paddingX;
    public final float paddingY;
    public final float cornerRadius;
    public final float offset;

    public Badge(String text, float textSize, float paddingX, float paddingY, float cornerRadius, float offset) {
        this.text = text;
        this.textSize = textSize;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.cornerRadius = cornerRadius;
        this.offset = offset;
    }
}
