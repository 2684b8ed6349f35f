package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

public final class ExpandedStrategy implements SlotRenderer {
    @Override // unnamed.SlotRenderer
    public final int getCount() {
        return R.color.quick_input_window_collapsed_bg;
    }

    @Override // unnamed.SlotRenderer
    public final void attach(ViewGroup.MarginLayoutParams params, int screenW) {
        params.width = -1;
        params.height = -2;
        params.setMargins(0, params.topMargin, 0, params.bottomMargin);
    }

    @Override // unnamed.SlotRenderer
    public final void bind(Provider provider) {
        View view = provider.collapsedCard;
        if (view != null) {
            view.setVisibility(0);
        }
        View view2 = provider.expandedCard;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = provider.expandedLeftView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
        View view4 = provider.clipsPager;
        if (view4 != null) {
            view4.setVisibility(8);
        }
        View view5 = provider.searchResultsView;
        if (view5 != null) {
            view5.setVisibility(8);
        }
        View view6 = provider.folderScrollbar;
        if (view6 != null) {
            view6.setVisibility(8);
        }
        View view7 = provider.expandIcon;
        if (view7 != null) {
            view7.setVisibility(8);
        }
        View pinBtn = provider.pinButton;
        if (pinBtn != null) {
            pinBtn.setVisibility(8);
        }
        View view8 = provider.folderList;
        if (view8 != null) {
            view8.setVisibility(8);
        }
        provider.updateDragBarVisibility(false);
    }
}
