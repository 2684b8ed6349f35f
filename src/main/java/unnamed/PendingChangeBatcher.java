/*
 * State 0 means nothing is held. States 1, 2 and 3 choose which callback flush sends the held
 * position and count to, and mergeChange sets state 3. Because mergeChange and dispatchRemoved
 * both flush before starting anything new, each earlier change reaches the callback before a later
 * one.
 */
package unnamed;

/**
 * Batches consecutive list update operations before dispatching them.
 */
public final class PendingChangeBatcher {
    public byte state = 0;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;
    public final ek2 callback;

    public PendingChangeBatcher(ek2 callback) {
        this.callback = callback;
    }

    public final void flush() {
        byte state = this.state;
        if (state == 0) {
            return;
        }
        ek2 callback = this.callback;
        if (state != 1) {
            if (state != 2) {
                if (state == 3) {
                    int pendingPosition = this.pendingPosition;
                    int pendingCount = this.pendingCount;
                    Object pendingPayload = this.pendingPayload;
                    ((ly4) callback.Y).X.d(pendingPosition, pendingCount, pendingPayload);
                }
            } else {
                callback.Z(this.pendingPosition, this.pendingCount);
            }
        } else {
            callback.Y(this.pendingPosition, this.pendingCount);
        }
        // Releases the payload after dispatch. Position and count are left as they are but are
        // ignored while the state is 0.
        this.pendingPayload = null;
        this.state = 0;
    }

    public final void mergeChange(int position, int count, Object payload) {
        // Extend the pending change when the ranges touch and the payload is the same.
        if (state == 3) {
            // Example: pending (2, 3) covers 2 to 5. Merging (4, 4) with the same payload gives a
            // new end of 8, so pending becomes (2, 6).
            int start = this.pendingPosition;
            int end = this.pendingCount + start;
            if (position <= end) {
                int newEnd = position + count;
                // Payloads are compared by reference, so equal but distinct objects do not merge.
                if (newEnd >= start && this.pendingPayload == payload) {
                    this.pendingPosition = Math.min(position, start);
                    this.pendingCount = Math.max(end, newEnd) - this.pendingPosition;
                    return;
                }
            }
        }
        // A change that cannot merge first dispatches the held one, then becomes the new pending
        // change.
        flush();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.pendingPayload = payload;
        state = 3;
    }

    public final void dispatchRemoved(int position, int count) {
        // Removals are never batched. Flushing first keeps a held change from being applied after
        // the removal.
        flush();
        ((ly4) callback.Y).h(position, count);
    }
}
