/*
 * Value object for an icon: a URL, a render mode and three optional colour strings, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class FeatureIcon {
    public final String url;
    public final TemplateKind renderMode;
    public final String foregroundColor;
    public final String backgroundColor;
    public final String borderColor;

    public FeatureIcon(String url, TemplateKind renderMode, String foregroundColor, String backgroundColor, String borderColor) {
        this.url = url;
        this.renderMode = renderMode;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeatureIcon)) return false;
        FeatureIcon other = (FeatureIcon) obj;
        // Equal only when all five fields match. renderMode is compared with ==, so both must hold
        // the same instance.
        return ViewDragCallback.areEqual(this.url, other.url)
                && this.renderMode == other.renderMode
                && ViewDragCallback.areEqual(this.foregroundColor, other.foregroundColor)
                && ViewDragCallback.areEqual(this.backgroundColor, other.backgroundColor)
                && ViewDragCallback.areEqual(this.borderColor, other.borderColor);
    }

    public final int hashCode() {
        // url and renderMode are dereferenced directly, so a null in either throws
        // NullPointerException. Null colours add 0, so with all three null the result is
        // (url.hashCode() * 31 + renderMode.hashCode()) * 29791.
        int h = url.hashCode() * 31 + renderMode.hashCode();
        h = h * 31 + (foregroundColor == null ? 0 : foregroundColor.hashCode());
        h = h * 31 + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        h = h * 31 + (borderColor == null ? 0 : borderColor.hashCode());
        return h;
    }

    public final String toString() {
        // The label reads FeatureIconUi rather than the class name. Formats appends the remaining
        // colour labels and values, and the last call adds ")" and returns the string.
        StringBuilder builder = new StringBuilder("FeatureIconUi(url=");
        builder.append(url);
        builder.append(", renderMode=");
        builder.append(renderMode);
        builder.append(", foregroundColor=");
        Formats.appendFields(builder, foregroundColor, ", backgroundColor=", backgroundColor, ", borderColor=");
        return Formats.appendAndBuild(builder, borderColor, ")");
    }
}
