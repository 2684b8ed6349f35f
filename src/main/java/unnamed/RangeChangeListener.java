/*
 * Two-argument callback bound to a search bar controller. Type 0 takes two floats as a drag delta:
 * it activates window animators, marks the controller busy and cancels auto-close. It then applies
 * the delta to the size tracker, cancels the panel's throttle job and offset animator, and clears
 * its last layout. Any other type takes two ints and hands them to the size tracker as a new size.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.animation.ValueAnimator;
import kotlin.Unit;

public final class RangeChangeListener implements BinaryFunction {
    public final byte type;
    public final SearchBarController target;

    public RangeChangeListener(SearchBarController searchBarController, byte b) {
        this.type = b;
        this.target = searchBarController;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        float floatValue;
        float floatValue2;
        Unit unit;
        Unit unit2;
        int intValue;
        int intValue2;
        switch (this.type) {
            case 0:
                floatValue = ((Float) obj).floatValue();
                floatValue2 = ((Float) obj2).floatValue();
                SearchBarController searchBarController = this.target;
                searchBarController.windowHost.setAnimatorsActive(true);
                searchBarController.setBusy(true);
                searchBarController.autoHideTimer.cancelAutoClose();
                searchBarController.sizeTracker.applyDelta(floatValue, floatValue2);
                QuickInputPanel quickInputPanel = searchBarController.transitionController;
                // A pending throttle job is cancelled before its reference is dropped, so no
                // earlier throttled work runs after this delta.
                Job abstractDeferred = quickInputPanel.throttleJob;
                if (abstractDeferred != null) {
                    abstractDeferred.cancel(null);
                }
                // These fields are cleared even when already null, so afterwards the panel holds
                // no job, animator or last layout.
                quickInputPanel.throttleJob = null;
                ValueAnimator valueAnimator = quickInputPanel.offsetAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                quickInputPanel.offsetAnimator = null;
                quickInputPanel.lastLayout = null;
                unit = Unit.INSTANCE;
                return unit;
            default:
                // The arguments must be Integers here; a Float pair throws ClassCastException.
                intValue = ((Integer) obj).intValue();
                intValue2 = ((Integer) obj2).intValue();
                SearchBarController searchBarController2 = this.target;
                SearchBarSizeTracker searchBarSizeTracker = searchBarController2.sizeTracker;
                searchBarSizeTracker.applySize(intValue, intValue2);
                unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
