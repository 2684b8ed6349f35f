package unnamed;

import app.welrizo.sdk.ClipFileFamily;

/**
 * A single file, named by its family.
 */
public final class FamilySummary implements FilesValue {
    public final ClipFileFamily family;

    public FamilySummary(ClipFileFamily family) {
        this.family = family;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FamilySummary && this.family == ((FamilySummary) other).family);
    }

    @Override
    public final int hashCode() {
        return this.family.hashCode();
    }

    @Override
    public final String toString() {
        return "Family(family=" + this.family + ")";
    }
}
