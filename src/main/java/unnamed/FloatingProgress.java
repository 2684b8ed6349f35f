/*
 * A panel state that carries one float progress value, with value equality.
 */
package unnamed;

public final class FloatingProgress implements PanelState {
    public final float progress;

    public FloatingProgress(float f) {
        this.progress = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingProgress)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.progress, ((FloatingProgress) obj).progress) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    public final String toString() {
        return "Floating(progress=" + this.progress + ")";
    }
}
