/*
 * Routes two callbacks to a SourceSettingsFragment. List item clicks become setting clicks, and
 * activity results pass their result code to the fragment's permission callback.
 */
package unnamed;

import android.view.View;

public final class ItemClickDispatcher implements ResultCallback3, OnViewActionListener {
    public final SourceSettingsFragment host;

    public ItemClickDispatcher(SourceSettingsFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        SourceSettingsFragment fragment = this.host;
        SettingItem item = (SettingItem) fragment.getSettingAdapter().getItems().get(position);
        // The anchor view is set only for the duration of the click handler; the finally block
        // clears it even when the handler throws.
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
        result.getClass();
        this.host.permissionCallback.invoke(result.getResultCode());
    }
}
