package unnamed;

import android.view.View;
import kotlin.reflect.KProperty;

public final class ItemClickDispatcher implements ResultCallback3, OnViewActionListener {
    public final SourceSettingsFragment host;

    public ItemClickDispatcher(SourceSettingsFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        KProperty[] properties = SourceSettingsFragment.delegatedProperties;
        SourceSettingsFragment fragment = this.host;
        SettingItem item = (SettingItem) fragment.getSettingAdapter().getItems().get(position);
        fragment.anchorView = view;
        try {
            fragment.onSettingClicked(item, view);
        } finally {
            fragment.anchorView = null;
        }
    }

    @Override
    public final void onResult(Object event) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) event;
        KProperty[] properties = SourceSettingsFragment.delegatedProperties;
        result.getClass();
        this.host.permissionCallback.invoke(result.getResultCode());
    }
}
