/*
 * Zero-argument callback bound to a PluginDetailActivity. Action 0 asks the activity's
 * PluginViewModel to reload; any other action launches a CoroutineTask with variant 14 for that
 * model, on the scope eq7.a derives from it. Both branches return Unit.
 */
package unnamed;

import app.welrizo.v1.ui.settings.PluginDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PluginDetailAction implements Function0 {
    public final byte action;

    public final PluginDetailActivity activity;

    public PluginDetailAction(PluginDetailActivity activity, byte b) {
        action = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = action;
        Unit unit = Unit.INSTANCE;
        PresenterHost host = activity;

        switch (b) {
            case 0: {
                DetailSpec spec = PluginDetailActivity.DEFAULT_SPEC;
                ((PluginViewModel) host.getViewModel()).reload();
                return unit;
            }
            default: {
                DetailSpec spec = PluginDetailActivity.DEFAULT_SPEC;
                PluginViewModel model = (PluginViewModel) host.getViewModel();
                CoroutineLauncher.launch(eq7.a(model), null, null, new CoroutineTask(model, null, (byte)
                14), 3);
                return unit;
            }
        }
    }
}
