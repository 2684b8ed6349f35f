package unnamed;

import android.graphics.Rect;

import app.welrizo.sdk.ClipPreviewItem;

import java.util.ArrayList;

/**
 * Body of the FormRenderTask kind that no code constructs (kind 2, the default branch, built only
 * from ClipPreviewActionHandlerUncalledKinds), moved here line for line from the switch in
 * FormRenderTask. It names classes and members that exist nowhere in this code; kept out of the
 * build (listed in build/excluded-sources.txt).
 */
final class FormRenderTaskUncalledKinds {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    FormRenderTaskUncalledKinds(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    void kindDefault() {
                QuickInputContentManager manager = (QuickInputContentManager)this.first;
                MenuModel s = (MenuModel)this.second;
                Rect anchorRect = (Rect)this.third;
                String contentType = (String)this.fourth;
                ClipPreviewItem cp = (ClipPreviewItem)this.fifth;

                Iterable items = s.items;
                ArrayList popupItems = new ArrayList(CollectionUtils2.capacityFor(items, 10));
                for (MenuEntry entry : (Iterable<MenuEntry>) items) {
                    String label = manager.context.getString(MenuIds.resolveLabel(entry));
                    popupItems.add(new PopupMenuItem(label, null, false, new DelegateTask(manager, contentType, cp, entry, (byte) 7)));
                }
                manager.showClipPreview(popupItems, anchorRect);
    }
}
