/*
 * A two-argument suspend lambda that receives an Item and reports focus changes to a
 * QuickInputCodeHandler. The mode byte picks one of two bodies: mode 0 forwards window and view
 * focus events, while any other mode reports window content changes. invoke builds a fresh copy
 * through create, storing the item in event, and runs its body at once, so each call is
 * independent of earlier ones.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FocusEventContinuation extends ArityContinuation implements BinaryFunction {
    public Object event;
    public final byte mode;
    public final QuickInputCodeHandler tracker;

    public FocusEventContinuation(QuickInputCodeHandler tracker, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FocusEventContinuation continuation;
        // A mode other than 0 becomes 1 in the copy; both branches keep the same tracker.
        switch(this.mode) {
            case 0: {
                continuation = new FocusEventContinuation(this.tracker, completion, (byte) 0);
                continuation.event = value;
                return continuation;
            }
            default: {
                continuation = new FocusEventContinuation(this.tracker, completion, (byte) 1);
                continuation.event = value;
                return continuation;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        Item item = (Item) value;
        Continuation continuation = (Continuation) completion;
        switch(this.mode) {
            case 0: {
                ((FocusEventContinuation)this.create(item, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((FocusEventContinuation)this.create(item, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        QuickInputCodeHandler handler;
        Unit unit;
        Item item;
        switch(this.mode) {
            case 0: {
                item = (Item)this.event;
                ResultKt.throwOnFailure(result);
                // Items from ignored packages are dropped, and Item types other than the two focus
                // kinds report nothing.
                if(!this.tracker.isIgnoredPackage(item.getPackageName())) {
                    if((item instanceof WindowFocusItem)) {
                        this.tracker.onFocusChanged("window-focus", true);
                    }
                    else if((item instanceof ViewFocusItem)) {
                        this.tracker.onFocusChanged("view-focus", ((ViewFocusItem)item).focused);
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                unit = Unit.INSTANCE;
                item = (Item)this.event;
                ResultKt.throwOnFailure(result);
                handler = this.tracker;
                // Reports only while QuickInputProvider knows an input node or text input info and
                // the handler's focus count is below 3; for example a count of 3 suppresses the
                // report.
                if(!handler.isIgnoredPackage(item.getPackageName()) && (QuickInputProvider.currentNode != null || QuickInputProvider.textInputInfo != null) && handler.focusCount.get() < 3) {
                    handler.onFocusChanged("window-content", true);
                }

                return unit;
            }
        }
    }
}
