package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;
import app.welrizo.v1.R;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.AiProviderActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.DataManagerActivity;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;
import app.welrizo.v1.ui.settings.DevicesActivity;
import app.welrizo.v1.ui.settings.GeneralActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.ProDebugActivity;
import app.welrizo.v1.ui.settings.QrCodeScannerActivity;
import java.util.Set;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bodies of DialogClickDispatcher kinds that no code constructs (kinds 1, 2, 3, 11, 13), moved here line
 * for line from the switch in DialogClickDispatcher. They name classes that exist nowhere in this
 * code (ClearClipHistoryCoroutine, SuspendActionRunner, SuspendTask, UrlOpener); kept out of the
 * build (listed in build/excluded-sources.txt).
 */
final class DialogClickDispatcherUncalledKinds {
    public final byte kind;
    public final Object target;

    DialogClickDispatcherUncalledKinds(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 1
    void kind1(DialogInterface dialog, int which) {
        Object target = this.target;
                ClipsFragment fragment = (ClipsFragment) target;
                ClipsFragment.Companion companion = ClipsFragment.Companion;
                if (!fragment.clearingHistory) {
                    fragment.clearingHistory = true;
                    fragment.getBinding().moreButton.setEnabled(false);
                    Toast.makeText(fragment.requireContext(), R.string.data_manager_clearing, Toast.LENGTH_SHORT).show();
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ClearClipHistoryCoroutine(fragment, null, (byte) 0), 3);
                }
                return;
    }

    // Kind 3
    void kind3(DialogInterface dialog, int which) {
        Object target = this.target;
                DataManagerActivity activity = (DataManagerActivity) target;
                AppHelper companion = DataManagerActivity.companion;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new SuspendActionRunner(activity, null, (byte) 5), 3);
                return;
    }

    // Kind 13
    void kind13(DialogInterface dialog, int which) {
        Object target = this.target;
                ProActivity activity = (ProActivity) target;
                AppHelper defaultFactory = ProActivity.DEFAULT_FACTORY;
                UrlOpener.openUrl(activity, SurfaceResults.buildUrl(activity, "/support/google-play-purchases-unavailable", false));
                return;
    }

    // Kind 2
    void kind2(DialogInterface dialog, int which) {
        Object target = this.target;
                CloudSyncActivity activity = (CloudSyncActivity) target;
                PreferencesSerializer defaultFilter = CloudSyncActivity.defaultFilter;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ClipAppCoroutine(activity, dialog, null, (byte) 11), 3);
                return;
    }
}
