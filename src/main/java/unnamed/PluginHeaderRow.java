package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import app.welrizo.v1.ui.form.PluginFormViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The technical details of a package under review (package id, backend, digest and basic
 * capabilities), folded under their header until it is tapped.
 */
public final class PluginHeaderRow implements Function2 {
    public final PluginDetails plugin;
    public final PluginApprovalDialog dialog;

    public PluginHeaderRow(PluginDetails plugin, PluginApprovalDialog dialog) {
        this.plugin = plugin;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object section, Object context) {
        PluginFormViews.addTechnicalDetails((LinearLayout) section, (Context) context, plugin);
        return Unit.INSTANCE;
    }
}
