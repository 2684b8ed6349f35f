package unnamed;

import android.view.View;

import app.welrizo.v1.ui.settings.PluginDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The plugin detail screen's two debounced buttons, chosen by action: 0 (the back button) closes
 * the screen, 1 (the state button) reads the plugin again.
 */
public final class DetailClickListener implements Function1 {
    public final PluginDetailActivity activity;
    public final byte action;

    public DetailClickListener(PluginDetailActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object clicked) {
        View view = (View) clicked;
        if (action == 0) {
            activity.finish();
        } else {
            activity.getViewModel().reload();
        }
        return Unit.INSTANCE;
    }
}
