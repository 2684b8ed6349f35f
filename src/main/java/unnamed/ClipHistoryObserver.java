package unnamed;

/** Registered with a clip list adapter on behalf of the paging binder that shows its footer. */
public final class ClipHistoryObserver {
    public final ViewModelBinder binder;

    public ClipHistoryObserver(ViewModelBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipHistoryObserver && ((ClipHistoryObserver) other).binder == binder;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(binder);
    }
}
