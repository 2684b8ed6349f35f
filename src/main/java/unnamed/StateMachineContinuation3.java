/*
 * Resumption frame for SyncRetryRunner.runSync: stores the resumed value, flags the label and
 * calls runSync again with itself.
 */
package unnamed;

public final class StateMachineContinuation3 extends ContinuationFrame {
    public Object savedState;
    public int label;
    public final SyncRetryRunner owner;
    public Object result;
    /**
     * This class never sets this field or savedState; it only keeps them on the frame between
     * resumptions.
     */
    public SyncTrigger2[] steps;

    public StateMachineContinuation3(SyncRetryRunner syncRetryRunner, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = syncRetryRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming so runSync continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(this);
    }
}
