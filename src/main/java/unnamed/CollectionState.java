package unnamed;

import app.welrizo.sdk.Collection;

/**
 * An edit the collection open-rule screen has in hand: a new rule for this collection, whose apps
 * are being chosen.
 */
public final class CollectionState implements EditAction {
    public final Collection collection;

    public CollectionState(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CollectionState && java.util.Objects.equals(this.collection, ((CollectionState) obj).collection));
    }

    @Override
    public final int hashCode() {
        return this.collection == null ? 0 : this.collection.hashCode();
    }

    @Override
    public final String toString() {
        return "NewRule(collection=" + this.collection + ")";
    }
}
