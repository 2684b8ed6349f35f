/*
 * Immutable holder for three int masks named red, green and blue, with equality, hashing and a
 * text form all built from those same three fields.
 */
package unnamed;

public final class ColorMasks {
    public final int red;
    public final int green;
    public final int blue;

    public ColorMasks(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorMasks)) {
            return false;
        }
        ColorMasks colorMasks = (ColorMasks) obj;
        if (this.red != colorMasks.red) {
            return false;
        }
        if (this.green != colorMasks.green) {
            return false;
        }
        return this.blue == colorMasks.blue;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from red's hash times 31, mixes in green and then adds blue. Equal masks
        // always hash equal, because only the three fields compared in equals feed in.
        return Integer.hashCode(this.blue) + SharedHelpers.hashCombineInt(this.green, Integer.hashCode(this.red) * 31, 31);
    }

    @Override
    public final String toString() {
        int red = this.red;
        int green = this.green;
        // The formatter writes the red and green parts and opens the blue label. finishInt then
        // appends blue and the closing parenthesis.
        StringBuilder builder = ConstraintFormatter.startIntPair(red, green, "ColorMasks(red=", ", green=", ", blue=");
        return ConstraintFormatter.finishInt(this.blue, ")", builder);
    }
}
