package unnamed;

public final class SuspendCallContinuationAlt extends Continuation2 {
    public Object result;
    public int label;
    public final /* synthetic */ QuickInputSettingsMapper this$0;

    public SuspendCallContinuationAlt(QuickInputSettingsMapper quickInputSettingsMapper, Continuation3 completion) {
        super(completion);
        this.this$0 = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
