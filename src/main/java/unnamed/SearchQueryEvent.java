/*
 * Value object for a search query and its collapsed flag. toString and hashCode also carry a
 * preview flag fixed at true that has no field.
 */
package unnamed;

public final class SearchQueryEvent {
    public final String query;
    public final boolean isCollapsed;

    public SearchQueryEvent(String query, boolean isCollapsed) {
        this.query = query;
        this.isCollapsed = isCollapsed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQueryEvent)) {
            return false;
        }
        SearchQueryEvent searchQueryEvent = (SearchQueryEvent) obj;
        // Query comparison goes through ViewDragCallback.areEqual, so two null queries count as
        // equal.
        if (ViewDragCallback.areEqual(this.query, searchQueryEvent.query) && this.isCollapsed == searchQueryEvent.isCollapsed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.query;
        // The 1231 is Boolean.hashCode(true), standing for the fixed preview flag. A null query
        // with isCollapsed false gives (0 × 31 + 1231) × 31 + 1237 = 39398.
        return Boolean.hashCode(this.isCollapsed) + ((((str == null ? 0 : str.hashCode()) * 31) + 1231) * 31);
    }

    public final String toString() {
        return "SearchQueryEvent(query=" + this.query + ", isPreview=true, isCollapsed=" + this.isCollapsed + ")";
    }
}
