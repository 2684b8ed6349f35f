package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Item clicks of the quick input window's lists: kind 1, a collections tab, shows that tab's page
 * in the clips pager; kind 2, a search result, is pasted into the focused field
 * (QuickInputContentManager.onClipItemClick).
 */
public final class ContentManagerItemAction implements OnViewActionListener, Function3<Object, View, Integer, Unit> {
    public final QuickInputContentManager manager;
    public final byte kind;

    public ContentManagerItemAction(QuickInputContentManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        click(adapter, view, position);
    }

    @Override
    public final Unit invoke(Object adapter, View view, Integer position) {
        click(adapter, view, position.intValue());
        return Unit.INSTANCE;
    }

    private void click(Object adapter, View view, int position) {
        switch (this.kind) {
            case 1: {
                ViewPager2 pager = this.manager.getViewProvider().clipsPager;
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
                return;
            }
            default:
                this.manager.onClipItemClick((ClipHistoryAdapter) adapter, position, view);
                return;
        }
    }
}
