/*
 * A load-state value for the "none" case that carries only the endOfPaginationReached flag held by
 * ViewModelEvent. A shared INSTANCE, also exposed as NONE, holds the false case.
 */
package unnamed;

public final class NoneLoadState extends ViewModelEvent {
    public static final NoneLoadState INSTANCE = new NoneLoadState(false);
    public static final NoneLoadState NONE = INSTANCE;

    @Override
    public final boolean equals(Object other) {
        // Only endOfPaginationReached is compared, and other load states never match.
        if ((other instanceof NoneLoadState) && this.endOfPaginationReached == ((NoneLoadState) other).endOfPaginationReached) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows the same single flag that equals compares, so equal instances hash
        // alike.
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "None(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }

    /**
     * The constructor can still create instances with true; these equal each other but never
     * INSTANCE.
     */
    public NoneLoadState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
