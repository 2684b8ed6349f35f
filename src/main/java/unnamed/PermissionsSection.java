package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

/**
 * The permission cards of a package under review: kind 0 the sensitive permissions (an error
 * card), kind 1 the ordinary ones. Each lists its permissions as bullet rows, optional ones marked.
 */
public final class PermissionsSection implements UnaryCallback {
    public final Context context;
    public final PluginDetails info;
    public final byte kind;

    public PermissionsSection(Context context, PluginDetails info, byte kind) {
        this.context = context;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object body) {
        LinearLayout layout = (LinearLayout) body;
        if (kind == 0) {
            PluginFormViews.addStatusTitle(layout, context.getString(R.string.plugin_permissions_sensitive), BannerLevel.ERROR);
            PluginFormViews.addOptionalItemRows(layout, context, info.dangerousPermissions);
        } else {
            PluginFormViews.addStatusTitle(layout, context.getString(R.string.plugin_permissions_ordinary), BannerLevel.NORMAL);
            PluginFormViews.addOptionalItemRows(layout, context, info.permissions);
        }
        return kotlin.Unit.INSTANCE;
    }
}
