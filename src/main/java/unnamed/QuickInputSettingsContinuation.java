package unnamed;

public final class QuickInputSettingsContinuation extends ae1 {
    public final QuickInputSettingsMapper owner;
    public Object result;
    public int state;

    public QuickInputSettingsContinuation(QuickInputSettingsMapper owner, yd1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = state | 0x80000000;
        return this.owner.perform(null, this);
    }
}
