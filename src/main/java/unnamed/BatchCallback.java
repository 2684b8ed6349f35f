/*
 * Counts end events for one BatchState and forwards a single onEnd to the batch's callbacks once
 * the count equals the number of items. It then resets the counter, the started flag and
 * batch.running so the batch can run again.
 */
package unnamed;

public final class BatchCallback extends TypeCasts {
    public final BatchState batch;
    public boolean started;
    public int completedCount;

    public BatchCallback(BatchState batchState) {
        this.batch = batchState;
        this.completedCount = 0;
        this.started = false;
    }

    @Override
    public final void onCancel() {
        // started lets only the first cancel of a run reach the callbacks; onEnd clears it when
        // the whole batch completes.
        if (!this.started) {
            this.started = true;
            TransitionCallbacks callbacks = this.batch.callbacks;
            if (callbacks != null) {
                callbacks.onCancel();
            }
        }
    }

    @Override
    public final void onEnd() {
        this.completedCount++;
        BatchState batchState = this.batch;
        // Forward the end only once every item in the batch has finished
        if (this.completedCount == batchState.items.size()) {
            TransitionCallbacks callbacks = batchState.callbacks;
            if (callbacks != null) {
                callbacks.onEnd();
            }
            this.completedCount = 0;
            this.started = false;
            batchState.running = false;
        }
    }
}
