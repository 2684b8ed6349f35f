/*
 * A touch listener with two behaviours chosen by kind. Kind 0 treats target as a SettingsOwner and
 * schedules that owner's dropdown updater on its handler for a press inside the showing popup,
 * cancelling it on release. Every other kind treats target as a GestureDetector and forwards
 * events to it only while the touched view is checked.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final byte kind;
    public final Object target;

    public PopupTouchListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                SettingsOwner owner = (SettingsOwner) this.target;
                DropdownUpdater updater = owner.dropdownUpdater;
                Handler handler = owner.handler;
                PopupWindow popupWindow = owner.popupWindow;

                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Coordinates are relative to the touched view and are compared against the
                // popup's width and height.
                if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    // The updater runs only if the finger stays down 250 ms; a release sooner
                    // cancels it below.
                    handler.postDelayed(updater, 250);
                } else if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(updater);
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            }
            default:
                // The view must implement Checkable; an unchecked view returns false without
                // passing the event on.
                boolean z = false;

                // Gestures are only handled while the view is checked
                if (!((Checkable) view).isChecked()) return z;

                GestureDetector detector = (GestureDetector) this.target;
                return detector.onTouchEvent(event);
        }
    }
}
