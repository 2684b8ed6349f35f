/*
 * Error callback that disposes every held cancel handle as soon as an error is reported.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorCallback {
    public final DisposableEntry[] handles;

    public DisposeHandlersOnCancel(DisposableEntry[] entryArr) {
        this.handles = entryArr;
    }

    @Override
    public final void onError(Throwable th) {
        disposeAll();
    }

    /**
     * Disposes handles in array order. An entry whose handle was never set throws an
     * uninitialized-property error, which aborts the loop and leaves later handles undisposed.
     */
    public final void disposeAll() {
        for (DisposableEntry entry : this.handles) {
            CancelHandle handle = entry.handle;
            if (handle == null) {
                LateinitChecks.throwUninitialized("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
