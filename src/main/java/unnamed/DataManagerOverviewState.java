package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** @noinspection unused*/
public final class DataManagerOverviewState {
    public final DataDimension dimension;
    public final boolean loading;
    public final Exception error;
    public final long totalBytes;
    public final long totalCount;
    public final List rows;
    public final int overflowCount;

    public DataManagerOverviewState(boolean loading, DataDimension currentDimension, long totalBytes,
                                    long totalCount, List rows, int overflowCount, Exception error) {
        currentDimension.getClass();
        this.loading = loading;
        this.dimension = currentDimension;
        this.totalBytes = totalBytes;
        this.totalCount = totalCount;
        this.rows = rows;
        this.overflowCount = overflowCount;
        this.error = error;
    }

    public DataManagerOverviewState(DataDimension currentDimension, long totalBytes, long totalCount, List rows, int
            overflowCount, int defaultMask) {
        this(false, (defaultMask & 2) != 0 ? DataDimension.ContentType : currentDimension,
                (defaultMask & 4) != 0 ? 0L : totalBytes, (defaultMask & 8) != 0 ? 0L : totalCount,
                (defaultMask & 16) != 0 ? EmptyList.INSTANCE : rows,
                (defaultMask & 32) != 0 ? 0 : overflowCount, null);
    }

    public static DataManagerOverviewState copy(DataManagerOverviewState value, boolean loading, DataDimension
            currentDimension, Exception error, int keepMask) {
        DataDimension currentDimension2 = (keepMask & 2) != 0 ? value.dimension : currentDimension;
        long totalBytes2 = value.totalBytes;
        long totalCount2 = value.totalCount;
        List rows2 = value.rows;
        int overflowCount2 = value.overflowCount;
        Exception error2 = (keepMask & 64) != 0 ? value.error : error;

        currentDimension2.getClass();
        rows2.getClass();
        DataManagerOverviewState next = new DataManagerOverviewState(loading, currentDimension2, totalBytes2, totalCount2, rows2, overflowCount2, error2);
        return next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataManagerOverviewState) {
                DataManagerOverviewState that = (DataManagerOverviewState) other;
                if (this.loading == that.loading && this.dimension == that.dimension && this.totalBytes == that.totalBytes && this.totalCount == that.totalCount && ViewDragCallback.areEqual(this.rows, that.rows) && this.overflowCount == that.overflowCount && ViewDragCallback.areEqual(this.error, that.error)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31 + this.dimension.hashCode();
        int i2 = Logger2.hashCombineLong(Logger2.hashCombineLong(result * 31, 31, this.totalBytes), 31, this.totalCount);
        i2 = Logger2.hashCombineObject(this.rows, i2, 31);

        i2 = SharedHelpers.hashCombineInt(this.overflowCount, i2, 31);
        Exception error = this.error;
        i2 += (error == null ? 0 : error.hashCode());
        return i2;
    }

    @Override
    public final String toString() {
        String totalBytes = UnsignedLong.toUnsignedString(this.totalBytes);
        String totalCount = UnsignedLong.toUnsignedString(this.totalCount);
        StringBuilder builder = new StringBuilder("DataManagerOverviewState(loading=");
        builder.append(this.loading).append(", dimension=").append(this.dimension)
                .append(", ");
        builder.append("totalBytes=").append(totalBytes)
                .append(", totalCount=").append(totalCount).append(", ");
        builder.append("rows=").append(this.rows)
                .append(", overflowCount=").append(this.overflowCount).append(", ");
        builder.append("error=").append(this.error).append(")");
        return builder.toString();

    }
}
