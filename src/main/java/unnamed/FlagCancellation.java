package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stops a PDF preview render: raises the flag the render task checks and cancels the submitted
 * render, if one was submitted.
 */
public final class FlagCancellation implements LoadHandle {
    public final byte kind;
    public final AtomicBoolean cancelled;
    public final ObjectHolder holder;

    public FlagCancellation(AtomicBoolean cancelled, ObjectHolder holder, byte kind) {
        this.kind = kind;
        this.cancelled = cancelled;
        this.holder = holder;
    }

    @Override
    public final void cancel() {
        this.cancelled.set(true);
        Future future = (Future) this.holder.value;
        if (future != null) {
            future.cancel(true);
        }
    }
}
