/*
 * Job completion handler that disposes the DisposableHandle it holds; because getOnCancelling
 * returns false, it runs when the job completes rather than when cancelling begins.
 */
package unnamed;

public final class CancelListener2 extends kotlinx.coroutines.JobNode {

    public final kotlinx.coroutines.DisposableHandle job3;

    public CancelListener2(kotlinx.coroutines.DisposableHandle disposable2) {
        this.job3 = disposable2;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.job3.dispose();
    }
}
