package unnamed;

public final class ResumeState extends ae1 {
    public Object result;
    public int label;
    public final LogcatClipboardMonitor owner;

    public ResumeState(LogcatClipboardMonitor monitor, ae1 continuation) {
        super(continuation);
        this.owner = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as a resumption when it is passed back to
        // onStopMonitoring.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onStopMonitoring(this);
    }
}
