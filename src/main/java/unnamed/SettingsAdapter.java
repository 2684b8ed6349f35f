package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.welrizo.v1.bean.SettingItemType;

public final class SettingsAdapter extends BaseListAdapter {
    public BinaryFunction itemTypeAdapter;
    /** Told of a row click with the row's SettingItem. */
    public Function1 onItemClick;

    /**
     * Delegates are keyed by item type value. A later put with the same key would replace an
     * earlier delegate.
     */
    public SettingsAdapter() {
        delegates.put(SettingItemType.TITLE.getValue(), new SettingItemDelegate());
        delegates.put(SettingItemType.TITLE_WITH_ICON_AND_DESC.getValue(), new SettingItemDelegate(this, (byte) 1));
        delegates.put(SettingItemType.NORMAL.getValue(), new PlainItemDelegate());
        delegates.put(SettingItemType.SWITCH.getValue(), new SettingItemDelegate2(this, (byte) 0));
        delegates.put(SettingItemType.SWITCH_AND_DESC.getValue(), new SettingItemDelegate2(this, (byte) 1));
        delegates.put(SettingItemType.BIG_ICON_AND_ARROW.getValue(), new SettingItemDelegate(this, (byte) 2));
        delegates.put(SettingItemType.SUBTITLE_AND_DESC.getValue(), new SettingItemDelegate(this, (byte) 3));
        // Installs the item-diff callback the base adapter uses.
        itemCallback = new SettingItemDiffCallback();
        // Row clicks go to onItemClick with the clicked item, when one is set.
        onItemClickListener = (adapter, view, position) -> {
            if (onItemClick != null) {
                onItemClick.invoke(getItems().get(position));
            }
            return Unit.INSTANCE;
        };
    }

    /** A row's view type is the item type of its setting. */
    @Override
    public int getItemViewType(int position, List list) {
        return ((SettingItem) list.get(position)).type.getItemType().getValue();
    }

    // A resource id of -1 hides the icon view.
    public static void bindIcon(View view, int i) {
        ImageView imageView;
        if (i == -1) {
            view.setVisibility(View.GONE);
            return;
        }
        // A view that is not an ImageView is still made visible, but no image is set on it.
        if (view instanceof ImageView) {
            imageView = (ImageView) view;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setImageResource(i);
        }
        // Visibility is restored here because a previous bind with -1 may have hidden this view.
        view.setVisibility(View.VISIBLE);
    }
}
