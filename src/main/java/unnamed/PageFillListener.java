/*
 * Requires each page view it is given to fill the ViewPager2. When a view arrives through
 * onViewDetached, its width and height must both be MATCH_PARENT, or
 * WindowHelper.throwIllegalState is called. onViewAttached does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageFillListener implements ViewAttachListener {
    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void onViewDetached(View view) {
        // The cast assumes RecyclerView layout params; any other kind throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT && layoutParams.height == RecyclerView.LayoutParams.MATCH_PARENT) {
            return;
        }
        WindowHelper.throwIllegalState("Pages must fill the whole ViewPager2 (use match_parent)");
    }
}
