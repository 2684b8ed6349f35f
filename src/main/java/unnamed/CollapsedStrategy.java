package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

/**
 * The strategy Provider starts with and switches back to when not expanding: the opposite of
 * ExpandedStrategy. The expanded card with the clip pages, folder list, expand icon and pin button
 * shows, the collapsed card hides; the card takes the list background colour and keeps the border
 * margin on its sides.
 */
public final class CollapsedStrategy implements SlotRenderer {
    @Override // unnamed.SlotRenderer
    public final int getCount() {
        return R.color.list_background;
    }

    @Override // unnamed.SlotRenderer
    public final void attach(ViewGroup.MarginLayoutParams params, int margin) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
    }

    @Override // unnamed.SlotRenderer
    public final void bind(Provider provider) {
        View view = provider.collapsedCard;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = provider.expandedCard;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        View view3 = provider.expandedLeftView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        View view4 = provider.clipsPager;
        if (view4 != null) {
            view4.setVisibility(View.VISIBLE);
        }
        View view5 = provider.folderScrollbar;
        if (view5 != null) {
            view5.setVisibility(View.VISIBLE);
        }
        View view6 = provider.expandIcon;
        if (view6 != null) {
            view6.setVisibility(View.VISIBLE);
        }
        View pinBtn = provider.pinButton;
        if (pinBtn != null) {
            pinBtn.setVisibility(View.VISIBLE);
        }
        View view7 = provider.folderList;
        if (view7 != null) {
            view7.setVisibility(View.VISIBLE);
        }
        provider.updateDragBarVisibility(true);
    }
}
