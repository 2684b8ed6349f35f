package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.ui.form.PluginFormViews;

import java.util.List;

/** Kind 2: the error card of a package under review, one row per compatibility issue. */
public final class PermissionSection implements UnaryCallback {
    public final Context context;
    public final PluginDetails state;
    public final byte kind;

    public PermissionSection(Context context, PluginDetails state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object body) {
        LinearLayout layout = (LinearLayout) body;
        List errors = state.errors;
        for (int i = 0; i < errors.size(); i++) {
            PluginFormViews.addBulletRow(layout, (String) errors.get(i), null, i == 0 ? 0 : 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
