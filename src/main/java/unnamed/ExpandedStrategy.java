/*
 * A SlotRenderer with three jobs: getCount hands back a colour resource id, attach stretches the
 * slot to full width, and bind shows the collapsed card and the expanded left view while hiding
 * the other panels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

public final class ExpandedStrategy implements SlotRenderer {
    @Override // unnamed.SlotRenderer
    public final int getCount() {
        // Returns a colour resource id, not a count of items.
        return R.color.quick_input_window_collapsed_bg;
    }

    @Override // unnamed.SlotRenderer
    public final void attach(ViewGroup.MarginLayoutParams params, int screenW) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(0, params.topMargin, 0, params.bottomMargin);
    }

    @Override // unnamed.SlotRenderer
    public final void bind(Provider provider) {
        View view = provider.collapsedCard;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = provider.expandedCard;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        View view3 = provider.expandedLeftView;
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        View view4 = provider.clipsPager;
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
        View view5 = provider.searchResultsView;
        if (view5 != null) {
            view5.setVisibility(View.GONE);
        }
        View view6 = provider.folderScrollbar;
        if (view6 != null) {
            view6.setVisibility(View.GONE);
        }
        View view7 = provider.expandIcon;
        if (view7 != null) {
            view7.setVisibility(View.GONE);
        }
        View pinBtn = provider.pinButton;
        if (pinBtn != null) {
            pinBtn.setVisibility(View.GONE);
        }
        View view8 = provider.folderList;
        if (view8 != null) {
            view8.setVisibility(View.GONE);
        }
        provider.updateDragBarVisibility(false);
    }
}
