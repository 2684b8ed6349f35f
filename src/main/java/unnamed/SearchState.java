package unnamed;

/**
 * Mutable holder for a search position and its enabled, visible and pinned flags.
 */
public final class SearchState {

    public int position;
    public boolean enabled;
    public boolean visible;
    public boolean pinned;

}
