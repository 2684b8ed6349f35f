/*
 * Holds a set of tags and a config supplier under a numeric id and alias. Equality and hashing
 * look only at the id, which every constructor call sets to the same constant, so any two
 * instances compare equal whatever their tags or options.
 */
package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final int id;
    public final Integer alias;
    public final Set tags;
    public final ConfigSupplier options;

    public AliasedKey(Set tags, ConfigSupplier options) {
        this.id = 398591036;
        this.alias = Integer.valueOf(5);
        this.tags = tags;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AliasedKey) {
            AliasedKey other = (AliasedKey) obj;
            return id == other.id;
        } else {
            return false;
        }
    }

    /**
     * For a non-negative int widened to long, Long.hashCode returns the int unchanged, so the hash
     * here is the id itself.
     */
    @Override
    public final int hashCode() {
        long val = (long) id;
        return Long.hashCode(val);
    }

    /**
     * Prints, for example, "398591036 with alias 5".
     */
    @Override
    public final String toString() {
        int idVal = id;
        Integer alias = this.alias;
        if (alias == null) {
            return idVal + " without alias";
        }
        int aliasVal = alias.intValue();
        return idVal + " with alias " + aliasVal;
    }
}
