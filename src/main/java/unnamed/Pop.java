package unnamed;

/** A point given as fractions (0..1) of some bounds on each axis (EdgeHandleController.computeAnchorFraction). */
public final class Pop {
    public final float fractionX;
    public final float fractionY;

    public Pop(float fractionX, float fractionY) {
        this.fractionX = fractionX;
        this.fractionY = fractionY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pop)) {
            return false;
        }
        Pop other = (Pop) obj;
        return Float.compare(this.fractionX, other.fractionX) == 0 && Float.compare(this.fractionY, other.fractionY) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fractionX) * 31 + Float.hashCode(this.fractionY);
    }

    public final String toString() {
        return "Pop(fractionX=" + this.fractionX + ", fractionY=" + this.fractionY + ")";
    }
}
