/*
 * Layout listener that, for any kind other than 0, removes itself on its first layout change. It
 * then scrolls the MainActivity page indicator to the view pager's current item, passing false.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.MainActivity;
import kotlin.reflect.KProperty;

public final class PagerRestoreListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object target;

    public PagerRestoreListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // Restore the indicator once, after the first layout pass.
                v.removeOnLayoutChangeListener(this);
                MainActivity mainActivity = (MainActivity) this.target;
                KProperty[] properties = MainActivity.PROPERTIES;
                // The current item is read at layout time, so the indicator matches the page
                // already shown once sizes are known.
                mainActivity.scrollIndicatorTo(mainActivity.getBinding().viewPager.getCurrentItem(), false);
                return;
        }
    }
}
