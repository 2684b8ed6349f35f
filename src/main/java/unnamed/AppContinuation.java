/*
 * Resumption state for App.logStartupDiagnostics: it keeps the App, the resumed value and the
 * state label, and each resume calls that method again with itself.
 */
package unnamed;

import app.welrizo.v1.App;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppContinuation extends ContinuationImpl {

    public final App app;
    public Object result;
    public int label;

    public AppContinuation(App app, ContinuationImpl continuation) {
        super(continuation);
        this.app = app;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention: it tells the suspending
        // method that it is being resumed with this continuation, not called afresh.
        this.label |= Integer.MIN_VALUE;
        App instance = App.instance;
        return this.app.logStartupDiagnostics(this);
    }
}
