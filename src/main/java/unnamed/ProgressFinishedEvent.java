/*
 * Connection state saying that progress finished for one ChannelType source, with equality on that
 * source alone.
 */
package unnamed;

public final class ProgressFinishedEvent implements ConnectionState {
    public final ChannelType source;

    public ProgressFinishedEvent(ChannelType source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProgressFinishedEvent) {
                ProgressFinishedEvent other = (ProgressFinishedEvent) o;
                // Compares by reference, so the two sources must be the same object.
                if (this.source == other.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source must be non-null, or this throws NullPointerException.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressFinished(source=" + this.source + ")";
    }
}
