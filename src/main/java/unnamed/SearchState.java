package unnamed;

/**
 * Mutable holder for a search position and its enabled, visible and pinned flags.
 */
public final class SearchState {

    public int position;
    public boolean enabled;
    public boolean visible;
    public boolean pinned;

    /** A copy of the given state, taken as it is now. */
    public static SearchState snapshot(SearchState state) {
        SearchState copy = new SearchState();
        copy.position = state.position;
        copy.enabled = state.enabled;
        copy.visible = state.visible;
        copy.pinned = state.pinned;
        return copy;
    }
}
