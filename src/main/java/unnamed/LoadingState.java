package unnamed;

/** A page has loaded and no load runs; endOfPaginationReached tells whether more may follow. */
public final class LoadingState extends ViewModelEvent {
    public LoadingState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LoadingState && this.endOfPaginationReached == ((LoadingState) other).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}
