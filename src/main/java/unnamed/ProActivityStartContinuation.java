/*
 * Coroutine body run with a CoroutineScope receiver for a ProActivity. create copies the activity
 * and kind into a new instance, and invoke runs that copy at once. For kind 0 the body checks the
 * resumed value and then dismisses the activity's progress indicator, finishing with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.v1.ui.settings.ProActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kind selects one of two bodies sharing this class: 0 only dismisses progress; kind 1 (which
 * also refreshed ProStatus) is in ProActivityStartContinuationUncalledKinds.
 */
public final class ProActivityStartContinuation extends ArityContinuation implements BinaryFunction {
    public final byte kind;
    public final ProActivity activity;

    public ProActivityStartContinuation(ProActivity obj, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 becomes 1 in the copy.
        switch (this.kind) {
            case 0:
                return new ProActivityStartContinuation(this.activity, continuation, (byte) 0);
            default:
                return new ProActivityStartContinuation(this.activity, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches run the fresh copy and return Unit, whatever invokeSuspend gives back.
        switch (this.kind) {
            case 0:
                ((ProActivityStartContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ProActivityStartContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed value is a failed Result, before the activity is
                // touched.
                ResultKt.throwOnFailure(obj);
                AppHelper appHelper = ProActivity.DEFAULT_FACTORY;
                this.activity.dismissProgress();
                return Unit.INSTANCE;
            default:
                // Kind 1 (no code builds it) is in ProActivityStartContinuationUncalledKinds.
                Unreachable.fail();
                return null;
        }
    }
}
