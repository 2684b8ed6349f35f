/*
 * Callbacks for a mode host's context view animation, where the byte kind picks both the type the
 * target is cast to and the work done. Kinds 0 and 1 restore the view (visible on cancel, fully
 * opaque on end); any other kind hides it, dismisses the popup and stops the mode when the
 * animation ends. Every onEnd branch detaches this listener from the host's fadeAnimator and
 * clears that field.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationListener extends TypeCasts {
    // Selects which of the handled animations this listener belongs to.
    public final byte kind;
    /**
     * Cast by kind: a ShowModeTask for 0, a ModeHost for 1, and for any other value a
     * ModeCallbackWrapper whose owner is a ModeHost.
     */
    public final Object target;

    @Override // unnamed.TypeCasts
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ShowModeTask) obj).host.contextView.setVisibility(0);
                return;
            case 1:
                ModeHost modeHost = (ModeHost) obj;
                modeHost.contextView.setVisibility(0);
                // Insets are re-requested only when the parent is a View.
                if (modeHost.contextView.getParent() instanceof View) {
                    View view = (View) modeHost.contextView.getParent();
                    WeakHashMap weakHashMap = ViewUtils.animators;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public AnimationListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.TypeCasts
    public final void onEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ModeHost modeHost = ((ShowModeTask) obj).host;
                modeHost.contextView.setAlpha(1.0f);
                // The listener is removed before the field is nulled; the reverse order would
                // throw NullPointerException on setListener.
                modeHost.fadeAnimator.setListener(null);
                modeHost.fadeAnimator = null;
                return;
            case 1:
                ModeHost modeHost2 = (ModeHost) obj;
                modeHost2.contextView.setAlpha(1.0f);
                modeHost2.fadeAnimator.setListener(null);
                modeHost2.fadeAnimator = null;
                return;
            default:
                ModeHost modeHost3 = (ModeHost) ((ModeCallbackWrapper) obj).owner;
                // 8 is View.GONE.
                modeHost3.contextView.setVisibility(8);
                PopupWindow popupWindow = modeHost3.popup;
                // With a popup, dismissing it takes the place of the parent inset request, which
                // runs only without a popup and only if the parent is a View.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (modeHost3.contextView.getParent() instanceof View) {
                    View view = (View) modeHost3.contextView.getParent();
                    WeakHashMap weakHashMap = ViewUtils.animators;
                    view.requestApplyInsets();
                }
                // Runs after the view is hidden; the decor view then re-requests insets in every
                // case.
                modeHost3.contextView.killMode();
                modeHost3.fadeAnimator.setListener(null);
                modeHost3.fadeAnimator = null;
                View view2 = modeHost3.decorView;
                WeakHashMap weakHashMap2 = ViewUtils.animators;
                view2.requestApplyInsets();
                return;
        }
    }
}
