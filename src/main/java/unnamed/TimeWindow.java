package unnamed;

/** A span of time in epoch milliseconds, start inclusive and end exclusive. */
public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeWindow)) {
            return false;
        }
        TimeWindow other = (TimeWindow) obj;
        return start == other.start && end == other.end;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public final String toString() {
        return "TimeWindow(start=" + start + ", end=" + end + ")";
    }
}
