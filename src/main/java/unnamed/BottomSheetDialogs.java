/*
 * Shows a content view as a bottom-anchored dialog. A DialogBuilder gets the layout, a
 * slide-from-bottom animation, a 0.9 width ratio, a 34dp lift from the bottom edge and one cancel
 * flag used for both back and outside touch; the built window is then sized in pixels.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import app.welrizo.v1.R;

public abstract class BottomSheetDialogs {

    /** Bit 4 of defaultsMask selects the default height, bit 8 makes the dialog cancelable. */
    public static AppDialog showBottomSheet(
            BindingHost activity,
            View layout,
            int preferredHeight,
            int defaultsMask
    ) {
        if ((defaultsMask & 4) != 0) {
            preferredHeight = DensityUtil.dpToPx(280);
        }
        boolean cancelable = false;
        if ((defaultsMask & 8) != 0) {
            cancelable = true;
        }

        DialogBuilder builder = new DialogBuilder(activity);
        builder.view = layout;
        builder.windowAnimations = R.style.dialog_from_bottom_anim;
        builder.gravity = Gravity.BOTTOM;
        builder.widthRatio = 0.9;
        builder.height = preferredHeight;
        builder.yOffset = DensityUtil.dpToPx(34);
        builder.cancelable = cancelable;
        builder.canceledOnTouchOutside = cancelable;

        AppDialog dialog = builder.build();
        Window window = dialog.getWindow();
        if (window != null) {
            Window window2 = activity.getWindow();
            int width = window2.getDecorView().getWidth();
            Integer num = width;
            if (width <= 0) {
                num = null;
            }
            // Before the host is laid out its decor width is 0, so the screen width is used
            // instead; e.g. a 1080 px width gives a 972 px dialog.
            int width2 = num != null ? num.intValue() : activity.getResources().getDisplayMetrics().widthPixels;
            int windowWidth = (int) (width2 * 0.9f);
            window.setLayout(windowWidth, preferredHeight);
        }
        return dialog;
    }
}
