package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

/**
 * The change cards of an update under review: kind 0 what the new version adds (permissions and
 * network access), kind 1 what it no longer uses.
 */
public final class UpdateChangesSection implements UnaryCallback {
    public final Context context;
    public final PluginUpdateDiff diff;
    public final byte kind;

    public UpdateChangesSection(Context context, PluginUpdateDiff diff, byte kind) {
        this.context = context;
        this.diff = diff;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object body) {
        LinearLayout layout = (LinearLayout) body;
        if (kind == 0) {
            PluginFormViews.addStatusTitle(layout, context.getString(R.string.plugin_update_added), BannerLevel.WARNING);
            PluginFormViews.addOptionalItemRows(layout, context, diff.addedPermissions);
            PluginFormViews.addNetworkRows(layout, context, diff.addedNetworkAccess);
        } else {
            PluginFormViews.addStatusTitle(layout, context.getString(R.string.plugin_update_removed), BannerLevel.NORMAL);
            PluginFormViews.addOptionalItemRows(layout, context, diff.removedPermissions);
            PluginFormViews.addNetworkRows(layout, context, diff.removedNetworkAccess);
        }
        return kotlin.Unit.INSTANCE;
    }
}
