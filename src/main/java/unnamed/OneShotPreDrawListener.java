/*
 * Runs an action once, just before the view's next draw, then unregisters itself from both the
 * pre-draw and attach-state callbacks. install registers a single instance for both. Detaching
 * from the window unregisters it without running the action. The stored observer is refreshed on
 * attach, because a view's ViewTreeObserver can be replaced.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    public OneShotPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static void install(View view, Runnable action) {
        if (view != null) {
            OneShotPreDrawListener listener = new OneShotPreDrawListener(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
            return;
        }
        // A null view registers nothing and is reported with the message "view == null".
        ThrowHelper.throwNullPointer("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal, so
        // the view's current observer is used instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
