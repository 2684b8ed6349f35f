/*
 * Holds a single MutableStateFlow whose initial value depends on the constructor byte. It offers
 * separate updates to that flow: a web purchase that opens the pricing URL, a compare-and-set
 * merge of DataStore states, and a promo code copy of a TransitionState. Each method casts the
 * current value to the type it expects.
 */
package unnamed;

import androidx.datastore.core.Data;
import androidx.datastore.core.Final;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.State;
import androidx.datastore.core.UnInitialized;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PurchaseStateHolder {
    public final MutableStateFlow<Object> state;

    /**
     * Byte 1 starts at UnInitialized, byte 2 at a fresh TransitionState, and any other byte at
     * IdleState.
     */
    public PurchaseStateHolder(byte b) {
        switch (b) {
            case 1:
                this.state = StateFlowKt.MutableStateFlow(UnInitialized.INSTANCE);
                break;
            case 2:
                this.state = StateFlowKt.MutableStateFlow(new TransitionState());
                break;
            default:
                this.state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
                break;
        }
    }

    public final void reset() {
        return;
    }

    public final State getState() {
        return (State) this.state.getValue();
    }

    /**
     * Sets a purchasing state, opens the pricing URL, and returns to IdleState once openUrl
     * returns. Any exception instead leaves an ErrorResult holding its message, or "Unknown error"
     * when the message is null.
     */
    public final void performPurchase(BindingHost bindingHost) {
        MutableStateFlow<Object> mutableStateFlow = this.state;
        // Built outside the try, so a failure here propagates without changing the state.
        String url = SurfaceResults.buildUrl(bindingHost, "/pricing", false);
        try {
            mutableStateFlow.setValue(new PurchasingState("web"));
            LogUtil.logVerbose("performPurchase productId=web, url=".concat(url), "CustomPurchase");
            ShareUtils.openUrl(bindingHost, url);
            mutableStateFlow.setValue(IdleState.INSTANCE);
        } catch (Exception e) {
            LogUtil.logException("Open URL failed: " + e.getMessage(), "CustomStrategy", null);
            String message = e.getMessage();
            mutableStateFlow.setValue(new ErrorResult(message == null ? "Unknown error" : message));
        }
    }

    /**
     * Lock-free update that reads the value, picks a replacement, and retries until compareAndSet
     * succeeds against that same value. ReadException and UnInitialized are always replaced. Data
     * is replaced only by a higher version: result 3 over cached 2 replaces it, while 2 over 2
     * keeps it. Final keeps the current value, and any other state ends in a failure call. A
     * continue skips to the loop test, which then sets the value to itself.
     */
    public final void updateState(State result) {
        // A null result throws NullPointerException here.
        result.getClass();
        MutableStateFlow<Object> mutableStateFlow;
        Object value;
        State current;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            current = (State) value;
            if (!(current instanceof ReadException) && !ViewDragCallback.areEqual(current, UnInitialized.INSTANCE)) {
                if (!(current instanceof Data)) {
                    if (!(current instanceof Final)) {
                        if ((Object) current instanceof IntValueHolder) {
                            WindowHelper.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            return;
                        }
                        Unreachable.fail();
                        return;
                    }
                    // a final state keeps the current value
                    continue;
                }
                // only a newer version replaces the cached data
                if (result.getVersion() <= ((Data) current).getVersion()) {
                    continue;
                }
            }
            current = result;
        } while (!mutableStateFlow.compareAndSet(value, current));
    }

    public final void setPromoCode(String str) {
        MutableStateFlow<Object> mutableStateFlow = this.state;
        // The flow must hold a TransitionState, as set by constructor byte 2, or this cast throws.
        // The promo code is passed into a copy that otherwise takes defaults.
        mutableStateFlow.setValue(AnimationConfigs.copyWithDefaults((TransitionState) mutableStateFlow.getValue(), false, str, false, null, null, null, 0, false, 509));
    }
}
