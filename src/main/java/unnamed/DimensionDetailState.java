/*
 * Immutable holder of a loading flag, a DataDimension, its rows and an optional error, with value
 * equality, hashing and a copy helper. The short constructor and copy take an int mask: each set
 * bit picks a default or kept value instead of the passed argument.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class DimensionDetailState {
    public final boolean loading;
    public final DataDimension dimension;
    public final List rows;
    public final Exception error;

    public DimensionDetailState(DataDimension dimension, List list, int i) {
        // Bit 2 replaces dimension with ContentType and bit 4 replaces list with an empty list.
        // loading is always false and error null, so a mask of 6 ignores both arguments.
        this(false, (i & 2) != 0 ? DataDimension.ContentType : dimension, (i & 4) != 0 ? EmptyList.INSTANCE : list, (Exception) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DimensionDetailState)) {
                return false;
            }
            DimensionDetailState dimensionDetailState = (DimensionDetailState) obj;
            // dimension is compared by reference; rows and error are compared through
            // ViewDragCallback.areEqual.
            if (this.loading != dimensionDetailState.loading || this.dimension != dimensionDetailState.dimension || !ViewDragCallback.areEqual(this.rows, dimensionDetailState.rows) || !ViewDragCallback.areEqual(this.error, dimensionDetailState.error)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        int hash2 = (this.dimension.hashCode() + hash) * 31;
        int hashOf = Logger2.hashOf(this.rows, hash2, 31);
        Exception exc = this.error;
        return hashOf + (exc == null ? 0 : exc.hashCode());
    }

    @Override
    public final String toString() {
        return "StorageDimensionDetailState(loading=" + this.loading + ", dimension=" + this.dimension + ", rows=" + this.rows + ", error=" + this.error + ")";
    }

    public DimensionDetailState(boolean z, DataDimension dimension, List list, Exception exc) {
        // Calling getClass() on a null dimension or list throws NullPointerException, so both are
        // required; error may be null.
        dimension.getClass();
        list.getClass();
        this.loading = z;
        this.dimension = dimension;
        this.rows = list;
        this.error = exc;
    }

    /**
     * Bit 2 keeps the old dimension and bit 8 keeps the old error. loading always comes from z,
     * and rows are always carried over unchanged.
     */
    public static DimensionDetailState copy(DimensionDetailState dimensionDetailState, boolean z, DataDimension dimension, Exception exc, int i) {
        if ((i & 2) != 0) {
            dimension = dimensionDetailState.dimension;
        }
        List list = dimensionDetailState.rows;
        if ((i & 8) != 0) {
            exc = dimensionDetailState.error;
        }
        dimension.getClass();
        list.getClass();
        return new DimensionDetailState(z, dimension, list, exc);
    }
}
