/*
 * Suspend-lambda body that dismisses a DialogInterface when run. Both variant values take the same
 * path. create copies the dialog into a fresh instance for the given continuation, and invoke
 * builds one and runs invokeSuspend on it directly. invokeSuspend rethrows a failed result before
 * calling dismiss. There is no suspension point, so each run finishes in one step and returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.DialogInterface;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DialogDismissCoroutine extends ArityContinuation implements BinaryFunction {
    public final byte variant;
    public final DialogInterface dialog;

    public DialogDismissCoroutine(DialogInterface dialogInterface, Continuation continuation, byte b) {
        // Arity 2: the lambda takes a CoroutineScope receiver and a continuation.
        super(2, continuation);
        this.variant = b;
        this.dialog = dialogInterface;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 becomes 1 in the copy.
        switch (this.variant) {
            case 0:
                return new DialogDismissCoroutine(this.dialog, continuation, (byte) 0);
            default:
                return new DialogDismissCoroutine(this.dialog, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((DialogDismissCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((DialogDismissCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        DialogInterface dialogInterface = this.dialog;
        switch (b) {
            case 0:
                // Rethrows if obj carries a failure, so dismiss is skipped in that case.
                ResultKt.throwOnFailure(obj);
                dialogInterface.dismiss();
                break;
            default:
                ResultKt.throwOnFailure(obj);
                dialogInterface.dismiss();
                break;
        }
        return unit;
    }
}
