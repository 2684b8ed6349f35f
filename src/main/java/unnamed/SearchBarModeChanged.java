/*
 * Search bar event recording whether search-bar mode is now on. equals and hashCode depend only on
 * that flag, so two events with the same value compare equal and hash alike.
 */
package unnamed;

public final class SearchBarModeChanged extends SearchBarEvent {
    public final boolean isSearchBarMode;

    public SearchBarModeChanged(boolean z) {
        this.isSearchBarMode = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarModeChanged)) {
            return false;
        }
        if (this.isSearchBarMode == ((SearchBarModeChanged) obj).isSearchBarMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal flags give equal hashes.
        return Boolean.hashCode(this.isSearchBarMode);
    }

    @Override
    public final String toString() {
        return "SearchBarModeChanged(isSearchBarMode=" + this.isSearchBarMode + ")";
    }
}
