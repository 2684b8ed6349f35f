/*
 * One coroutine body whose action byte picks one of five operations on a FloatingWindowHandle.
 * create copies the handle and action into a fresh instance bound to the new continuation, and
 * invoke builds such an instance and runs its invokeSuspend at once with Unit. No branch suspends,
 * so each call finishes before it returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ServiceShutdownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatingWindowHandle windowHandle;
    /**
     * Action 0 refreshes search and shows the panel, 1 closes, 2 switches strategy on and shows
     * the panel, 3 collapses, and anything else expands.
     */
    public final byte action;

    public ServiceShutdownContinuation(FloatingWindowHandle floatingWindowHandle, Continuation continuation3, byte b) {
        super(2, continuation3);
        this.action = b;
        this.windowHandle = floatingWindowHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.action;
        FloatingWindowHandle floatingWindowHandle = this.windowHandle;
        switch (b) {
            case 0:
                return new ServiceShutdownContinuation(floatingWindowHandle, continuation, (byte) 0);
            case 1:
                return new ServiceShutdownContinuation(floatingWindowHandle, continuation, (byte) 1);
            case 2:
                return new ServiceShutdownContinuation(floatingWindowHandle, continuation, (byte) 2);
            case 3:
                return new ServiceShutdownContinuation(floatingWindowHandle, continuation, (byte) 3);
            // Any action outside 0 to 3 is re-created as 4, which invokeSuspend also handles in
            // its default branch.
            default:
                return new ServiceShutdownContinuation(floatingWindowHandle, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation3 = (Continuation) obj2;
        switch (b) {
            // Every branch does the same thing; the action kept in the new instance, not this
            // switch, decides what runs.
            case 0:
                ((ServiceShutdownContinuation) create(coroutineScope2, continuation3)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ServiceShutdownContinuation) create(coroutineScope2, continuation3)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ServiceShutdownContinuation) create(coroutineScope2, continuation3)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ServiceShutdownContinuation) create(coroutineScope2, continuation3)).invokeSuspend(unit);
                return unit;
            default:
                ((ServiceShutdownContinuation) create(coroutineScope2, continuation3)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        FloatingWindowHandle floatingWindowHandle = this.windowHandle;
        switch (b) {
            case 0:
                // Every branch first rethrows a failed result passed in, through throwOnFailure.
                ResultKt.throwOnFailure(obj);
                Provider provider = floatingWindowHandle.provider;
                // Strategy is switched off and search visibility updated before the results are
                // synced and the view model's current input value is applied; the panel is shown
                // last.
                provider.switchStrategy(false);
                provider.updateSearchVisibility();
                QuickInputContentManager quickInputContentManager = floatingWindowHandle.quickInputContentManager;
                quickInputContentManager.syncSearchResults();
                quickInputContentManager.applySearch(floatingWindowHandle.viewModel.inputDatas.getValue());
                provider.showPanel();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                floatingWindowHandle.close();
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                Provider provider2 = floatingWindowHandle.provider;
                // Unlike action 0, this path switches strategy on and shows the panel without
                // touching search.
                provider2.switchStrategy(true);
                provider2.showPanel();
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                floatingWindowHandle.collapse();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                floatingWindowHandle.expand();
                return unit;
        }
    }
}
