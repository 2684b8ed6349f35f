package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

/**
 * The downgrade card of a package under review: the install would replace the newer installed
 * version (warning). Its checkbox allows the downgrade; checking it tells the dialog
 * (setAllowDowngrade), and its state comes back as the approval's showErrors.
 */
public final class PluginWarningCard implements UnaryCallback {
    public final Context context;
    public final String installedVersion;
    public final PluginDetails state;
    public final boolean allowed;
    public final PluginApprovalDialog actions;

    public PluginWarningCard(Context context, String installedVersion, PluginDetails state, boolean allowed, PluginApprovalDialog actions) {
        this.context = context;
        this.installedVersion = installedVersion;
        this.state = state;
        this.allowed = allowed;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object body) {
        LinearLayout layout = (LinearLayout) body;
        PluginFormViews.addStatusTitle(layout, context.getString(R.string.plugin_error_package_downgrade), BannerLevel.WARNING);
        CheckBox allow = new CheckBox(context);
        allow.setText(context.getString(R.string.plugin_allow_downgrade, installedVersion, state.version));
        allow.setTag("approval-allow-downgrade");
        allow.setChecked(allowed);
        allow.setOnCheckedChangeListener((button, checked) -> actions.creationCallback.invoke(checked));
        PluginFormViews.addViewWithTopMargin(layout, allow, 4);
        return kotlin.Unit.INSTANCE;
    }
}
