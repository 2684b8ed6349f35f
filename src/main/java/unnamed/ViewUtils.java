package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

/**
 * View helpers: click listeners that ignore repeated taps, click feedback and hiding the
 * keyboard. The callers use several names; each group shares one body.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Sets a click listener that passes a click on to onClick (a function of the view, or a click
     * listener) only when at least intervalMs passed since the last click it passed on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setThrottledClickListener(View view, long intervalMs, Object onClick) {
        long[] lastClick = {Long.MIN_VALUE};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (lastClick[0] != Long.MIN_VALUE && now - lastClick[0] < intervalMs) {
                return;
            }
            lastClick[0] = now;
            if (onClick instanceof View.OnClickListener) {
                ((View.OnClickListener) onClick).onClick(v);
            } else {
                ((Function1) onClick).invoke(v);
            }
        });
    }

    public static void setOnDebouncedClick(View view, long intervalMs, Object onClick) {
        setThrottledClickListener(view, intervalMs, onClick);
    }

    public static void setDebouncedClick(View view, long intervalMs, Object onClick) {
        setThrottledClickListener(view, intervalMs, onClick);
    }

    public static void setOnThrottledClick(View view, long intervalMs, Object onClick) {
        setThrottledClickListener(view, intervalMs, onClick);
    }

    /**
     * The haptic feedback of a tap on the view.
     */
    public static void performClickFeedback(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static void runWhenLaidOut(View view) {
        performClickFeedback(view);
    }

    /**
     * Hides the soft keyboard from the view's window.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void runWhenMeasured(View view) {
        hideKeyboard(view);
    }

    /**
     * The haptic feedback of an action's outcome: a confirmation for success, a rejection
     * otherwise.
     */
    public static void bindAction(View view, OperationStatus status) {
        int feedback;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            feedback = status == OperationStatus.SUCCESS ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.REJECT;
        } else {
            feedback = status == OperationStatus.SUCCESS ? HapticFeedbackConstants.VIRTUAL_KEY : HapticFeedbackConstants.LONG_PRESS;
        }
        view.performHapticFeedback(feedback);
    }
}
