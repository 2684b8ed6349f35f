/*
 * Adapts a cancellation target to ErrorCallback, so a ScheduledFuture, a user function or a
 * DisposableHandle all react through the same onError call. The object passed must match the kind
 * byte; a mismatch shows up as ClassCastException from both onError and toString.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DebugStringsKt;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the reaction. 0 cancels a ScheduledFuture without interrupting it, 1 hands the error
 * to a supplied function, and any other value disposes a DisposableHandle.
 */
public final class CancelHandlerWrapper implements ErrorCallback {
    public final byte kind;
    public final Object target;

    public CancelHandlerWrapper(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.ErrorCallback
    public final void onError(Throwable th) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Passing false lets a task that is already running finish; only a run that has not
            // started is dropped.
            case 0:
                ((ScheduledFuture) obj).cancel(false);
                break;
            case 1:
                ((Function1) obj).invoke(th);
                break;
            default:
                ((DisposableHandle) obj).dispose();
                break;
        }
    }

    public final String toString() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) obj) + "]";
            case 1:
                StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                Function1 function1 = (Function1) obj;
                sb.append(function1.getClass().getSimpleName());
                sb.append("@");
                // The hex address is that of this wrapper, not of the function, and an anonymous
                // function class gives an empty simple name.
                sb.append(DebugStringsKt.getHexAddress(this));
                sb.append(']');
                return sb.toString();
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) obj) + "]";
        }
    }
}
