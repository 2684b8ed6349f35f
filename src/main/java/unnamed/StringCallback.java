package unnamed;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.v1.ui.settings.PluginsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The plugins screen's callbacks, chosen by kind: 0 opens the plugin a registry notice names,
 * 1 opens a notice's website page, 2 closes the screen (back icon), 3 picks a plugin file to
 * install, 4 opens the plugin list on the website, 5 runs the host start-up again (state action),
 * 6 reviews the permissions of a row whose approval badge was tapped (the re-approval flow).
 */
public final class StringCallback implements Function1<Object, Object> {
    public final byte kind;
    public final PluginsActivity activity;

    public StringCallback(PluginsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        PluginsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                CollectionOpenRuleManager.openPluginDetail(activity, (String) value);
                break;
            case 1:
                ShareUtils.openUrl(activity, SurfaceResults.buildUrl(activity, (String) value, false));
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.installLauncher.launch(new String[]{"*/*"});
                break;
            case 4:
                ShareUtils.openUrl(activity, SurfaceResults.buildUrl(activity, "/plugins", false));
                break;
            case 5:
                PluginImporter viewModel = activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StartupSequence(viewModel, null, (byte) 2), 3);
                break;
            default:
                PluginImporter importer = activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(importer), null, null, new MultiTaskContinuation(importer, ((PluginRowUi) value).id, null, (byte) 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
