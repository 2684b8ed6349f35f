package unnamed;

import java.util.Objects;

/** Search bar event: the query of the search source changed. */
public final class SourceChanged extends SearchBarEvent {
    public final String query;

    public SourceChanged(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceChanged)) {
            return false;
        }
        return Objects.equals(this.query, ((SourceChanged) obj).query);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.query);
    }

    @Override
    public final String toString() {
        return "SourceChanged(query=" + this.query + ")";
    }
}
