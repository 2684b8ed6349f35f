package unnamed;

import android.view.View;
import kotlin.reflect.KProperty;

public final class ItemClickDispatcher implements ResultCallback, OnViewActionListener {
    public final SourceSettingsFragment host;

    public ItemClickDispatcher(SourceSettingsFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        KProperty[] properties = SourceSettingsFragment.delegatedProperties;
        SourceSettingsFragment fragment = this.host;
        SettingItem item = (SettingItem) fragment.getSettingAdapter().x().get(position);
        fragment.anchorView = view;
        try {
            fragment.onSettingClicked(item, view);
        } finally {
            fragment.anchorView = null;
        }
    }

    @Override
    public final void onEvent(Object event) {
        ResultCallbackEvent result = (ResultCallbackEvent) event;
        KProperty[] properties = SourceSettingsFragment.delegatedProperties;
        result.getClass();
        this.host.permissionCallback.invoke(result.getResult());
    }
}
