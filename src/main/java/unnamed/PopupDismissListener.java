/*
 * When its popup window is dismissed, removes the drawer view given at construction from the
 * container given at construction, so the view does not stay in that layout after the popup
 * closes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.welrizo.v1.ui.clips.ClipsFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ViewGroup $container;
    public final View $drawerView;

    public PopupDismissListener(ViewGroup viewGroup, View view) {
        this.$container = viewGroup;
        this.$drawerView = view;
    }

    @Override
    public final void onDismiss() {
        ClipsFragment.Companion companion = ClipsFragment.Companion;
        this.$container.removeView(this.$drawerView);
    }
}
