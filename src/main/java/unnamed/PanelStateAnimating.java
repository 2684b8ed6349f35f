package unnamed;

/** The edge handle while it animates out (progress 0..1), or already hidden. */
public final class PanelStateAnimating implements PanelState {
    public final float progress;
    public final boolean hidden;

    public PanelStateAnimating(float progress, boolean hidden) {
        this.progress = progress;
        this.hidden = hidden;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelStateAnimating)) {
            return false;
        }
        PanelStateAnimating other = (PanelStateAnimating) obj;
        return Float.compare(this.progress, other.progress) == 0 && this.hidden == other.hidden;
    }

    public final int hashCode() {
        return Float.hashCode(this.progress) * 31 + Boolean.hashCode(this.hidden);
    }

    public final String toString() {
        return "Animating(progress=" + this.progress + ", hidden=" + this.hidden + ")";
    }
}
