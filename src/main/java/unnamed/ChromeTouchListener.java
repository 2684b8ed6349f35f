package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

/**
 * The callbacks of a clip preview window. Kind 0 gives a content view back the scroll position
 * kind 1 recorded for it before the content was rebuilt (by view id, in savedViewStates). Kind 2
 * hears the window being touched or let go: controls stay while it is touched and the auto-hide
 * restarts when it is let go. Kind 3 takes the clip's title from the renderer as the window's
 * accessibility description.
 */
public final class ChromeTouchListener implements UnaryCallback {
    public final ClipPreviewWindow window;
    public final byte kind;

    public ChromeTouchListener(ClipPreviewWindow window, byte kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ClipPreviewWindow window = this.window;
        switch (this.kind) {
            case 0: {
                View view = (View) value;
                Object saved = window.savedViewStates.get(view.getId());
                if (saved instanceof int[]) {
                    int[] scroll = (int[]) saved;
                    view.post(() -> view.scrollTo(scroll[0], scroll[1]));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) value;
                if (view.getId() != View.NO_ID && (view.getScrollX() != 0 || view.getScrollY() != 0)) {
                    window.savedViewStates.put(view.getId(), new int[]{view.getScrollX(), view.getScrollY()});
                }
                return Unit.INSTANCE;
            }
            case 2: {
                window.touchActive = (Boolean) value;
                window.lastInteractionTime = SystemClock.uptimeMillis();
                if (!window.closed && window.rootLayout != null) {
                    window.scheduleAutoHide();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (value != null && window.rootLayout != null) {
                    window.rootLayout.setContentDescription((CharSequence) value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
