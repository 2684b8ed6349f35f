/*
 * A failed channel result that carries the cause of the close, which may be null. equals and
 * hashCode depend only on that cause, so two Closed values whose causes are equal, or both null,
 * are equal and hash the same.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

public final class Closed extends ChannelResult.Failed {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Closed) && Checks.areEqual(this.cause, ((Closed) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
