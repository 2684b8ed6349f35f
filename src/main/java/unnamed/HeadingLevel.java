/*
 * An immutable value holding a heading level. Two HeadingLevel objects are equal exactly when
 * their levels match, and the hash comes from the level alone, so it stays consistent with equals.
 */
package unnamed;

public final class HeadingLevel implements HeadingContract {
    public final int level;
    
    public HeadingLevel(int level) {
        this.level = level;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadingLevel)) {
            return false;
        }
        return level == ((HeadingLevel)obj).level;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(level);
    }
    
    @Override
    public final String toString() {
        return Formats.wrap(level, "Heading(level=", ")");
    }
}
