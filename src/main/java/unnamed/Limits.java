/*
 * Holds no fields, so any two Limits instances are equal. hashCode returns one constant to match,
 * and toString always reports the same fixed set of limit values.
 */
package unnamed;

public final class Limits {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Limits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 140741496;
    }

    @Override
    public final String toString() {
        return "Limits(maxPartBytes=8388608, maxKeptBytes=25165824, maxInflatedBytes=268435456, maxEntries=10000, maxChars=1048576, maxRows=500, maxColumns=64, maxSlides=500, maxSharedStrings=200000, maxXmlDepth=256)";
    }
}
