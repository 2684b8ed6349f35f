/*
 * Keeps the suspension state for QuickCopyDispatcher.sendNearby$app: the fields carry context,
 * repository and key across a suspension. invokeSuspend stores the result and calls sendNearby$app
 * again through repository, which must be set by then.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFetchContinuation extends ContinuationImpl {
    public Context context;
    public QuickCopyDispatcher repository;
    public String key;
    public Object result;
    public int label;

    public SettingsFetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendNearby$app(null, null, null, this);
    }
}
