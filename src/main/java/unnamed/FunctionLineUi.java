/*
 * Immutable row model with a title, an optional description and a list of unsupported entries,
 * compared by value over all three.
 */
package unnamed;

import java.util.List;

public final class FunctionLineUi {
    public final String title;
    public final String description;
    public final List unsupported;

    public FunctionLineUi(String title, String description, List unsupported) {
        super();
        this.title = title;
        this.description = description;
        this.unsupported = unsupported;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FunctionLineUi)) {
            return false;
        }

        if(!this.title.equals(((FunctionLineUi)other).title)) {
            return false;
        }

        // description goes through ViewDragCallback.areEqual, while title and unsupported must be
        // non-null because equals is called on them.
        if(!ViewDragCallback.areEqual(this.description, ((FunctionLineUi)other).description)) {
            return false;
        }

        return this.unsupported.equals(((FunctionLineUi)other).unsupported);
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        String description = this.description;
        // A null description adds 0; for title "a" and null description the hash is
        // ("a".hashCode() * 31) * 31 plus unsupported's hash.
        return (titleHash + (description == null ? 0 : description.hashCode())) * 0x1F + this.unsupported.hashCode();
    }

    @Override
    public final String toString() {
        return ConstraintFormatter.finish(Logger2.builder("FunctionLineUi(title=", this.title, ", description=", this.description, ", unsupported="), this.unsupported, ")");
    }
}
