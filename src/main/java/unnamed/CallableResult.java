/*
 * Supplies text by calling the wrapped Callable anew on each getText; any exception, including a
 * ClassCastException from a non-String result, goes to Failures.report and yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableResult extends SharedStateHolder {
    public final Callable tokenCallable;

    public CallableResult(Callable bVar) {
        super(false, (String) null, (Exception) null);
        this.tokenCallable = bVar;
    }

    @Override // unnamed.SharedStateHolder
    public final String getText() {
        try {
            return (String) this.tokenCallable.call();
        } catch (Exception e) {
            Failures.report(e);
            return null;
        }
    }
}
