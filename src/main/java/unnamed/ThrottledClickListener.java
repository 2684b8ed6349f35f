/*
 * Ignores a click that arrives within debounceMillis of the last accepted click. The last-click
 * time lives in ViewUtils and is shared by every instance, so a click on one view can suppress a
 * click on another. An accepted click may emit a haptic event, then records its time and runs the
 * action.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Throttled click listener that prevents rapid consecutive clicks
 */
public final class ThrottledClickListener implements View.OnClickListener {

	public final Function1 clickAction;
	public final short debounceMillis;

	public ThrottledClickListener(long delayMs, Function1 onClickAction) {
		// The delay is narrowed to a short, so values above 32767 wrap: 40000 becomes -25536, and
		// a negative window throttles nothing.
		this.debounceMillis = (short) delayMs;
		this.clickAction = onClickAction;
	}

	@Override
	public final void onClick(View v) {
        var debounce = debounceMillis;
        var now = System.currentTimeMillis();
        var lastClick = ViewUtils.lastClickTime;

        // A zero timestamp means no click has been accepted yet, so the first click always passes.
        if (lastClick != 0 && (now - lastClick < debounce)) {
            return;
        }

        if (DebugFlags.enabled) {
            EventTracker.trackEvent(v, new HapticFeedbackEvent(FeedbackLevel.MEDIUM));
        }

        // The time is stored before the action runs, so a click that the action itself triggers
        // falls inside the window.
        ViewUtils.lastClickTime = now;
        clickAction.invoke(v);
    }
}
