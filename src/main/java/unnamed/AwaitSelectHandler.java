package unnamed;

public final class AwaitSelectHandler extends AbstractJobNode {
    public final SupportJob job;
    public final SelectTarget select;

    public AwaitSelectHandler(SupportJob supportJob, SelectTarget selectTarget) {
        this.job = supportJob;
        this.select = selectTarget;
    }

    @Override // unnamed.AbstractJobNode
    public final boolean isOnCancelling() {
        return false;
    }

    @Override // unnamed.AbstractJobNode
    public final void invoke(Throwable th) {
        SupportJob supportJob = this.job;
        Object state = supportJob.getState();
        if (!(state instanceof FailureResult)) {
            state = StateBoxing.unbox(state);
        }
        this.select.trySelect(supportJob, state);
    }
}
