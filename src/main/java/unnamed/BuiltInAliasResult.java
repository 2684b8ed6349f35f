/*
 * Value object pairing a generation number with a list of items; equals, hashCode and toString are
 * all built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BuiltInAliasResult {

    public final ArrayList items;

    public final long generation;

    public BuiltInAliasResult(long generation, ArrayList items) {

        // The list is stored as given, so later changes to it by the caller change this object's
        // equality and hash.
        this.items = items;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BuiltInAliasResult) {
                BuiltInAliasResult other = (BuiltInAliasResult) obj;
                return items.equals(other.items) && this.generation == other.generation;
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return Long.hashCode(this.generation) + 31 * this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "BuiltInAliasResult(items=" + this.items + ", generation=" + this.generation + ')';
    }
}
