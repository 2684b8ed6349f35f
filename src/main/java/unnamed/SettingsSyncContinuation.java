package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSyncContinuation extends ContinuationImpl {
    public ActionTask session;
    public ClipSyncState store;
    public final QuickInputViewModel owner;
    public boolean forced;
    public Object result;
    public int label;

    public SettingsSyncContinuation(QuickInputViewModel quickInputViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = quickInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBuiltInPageBridge(null, false, null, null, this);
    }
}
