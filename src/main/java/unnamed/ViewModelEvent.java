package unnamed;

/**
 * The load state of a paged list's footer (none, not loading, error), as the paging adapters
 * pass it to the footer adapter. endOfPaginationReached tells that no further page follows.
 */
public abstract class ViewModelEvent {
    public final boolean endOfPaginationReached;

    public ViewModelEvent(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
