package unnamed;

/**
 * Holds five colour ints; equals and hashCode both use all five, so equal instances hash equally.
 */
public final class ClipFileColors {

    public final int accent;
    public final int onAccent;
    public final int symbol;
    public final int tile;
    public final int border;

    public ClipFileColors(int accent, int onAccent, int symbol, int tile, int border) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.symbol = symbol;
        this.tile = tile;
        this.border = border;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipFileColors)) {
            return false;
        }
        ClipFileColors that = (ClipFileColors) other;

        if (this.accent != that.accent) {
            return false;
        }
        if (this.onAccent != that.onAccent) {
            return false;
        }
        if (this.symbol != that.symbol) {
            return false;
        }
        if (this.tile != that.tile) {
            return false;
        }
        return this.border == that.border;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so accent contributes accent × 31.
        int result = Integer.hashCode(accent) * 31;
        int i1 = Logger2.combineHash(onAccent, result, 31);
        int i2 = Logger2.combineHash(symbol, i1, 31);
        int i3 = Logger2.combineHash(tile, i2, 31);
        return Integer.hashCode(border) + i3;
    }

    @Override
    public final String toString() {
        // Prints ClipFileColors(accent=…, onAccent=…, symbol=…, tile=…, border=…) from the literal
        // pieces.
        StringBuilder sb = ConstraintFormatter.open(accent, onAccent, "ClipFileColors(accent=", ", onAccent=", ", symbol=");
        ConstraintFormatter.appendPair(sb, symbol, ", tile=", tile, ", border=");
        return ConstraintFormatter.close(border, ")", sb);
    }
}
