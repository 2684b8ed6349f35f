/*
 * One dialog click listener serves many screens: the kind byte picks a branch, and target is cast
 * to the activity, fragment or DialogInfo that branch expects. Most branches either finish the
 * activity, call one method on it, or launch a coroutine in a lifecycle or view-model scope, so
 * the work outlives the click callback but stops with its owner. The which argument is read only
 * by kind 14; every other branch behaves the same for any button.
 */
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

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction. target must match the type this kind's branch casts to, or onClick
     * throws ClassCastException. Kinds with no case of their own go to the default branch.
     */
    public final byte kind;

    public final Object target;

    public DialogClickDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AppBaseActivity activity = (AiProviderActivity) target;
                int defaultMode = AiProviderActivity.STABILITY;
                AiProviderViewModel viewModel = (AiProviderViewModel) activity.getViewModel();
                String providerId = viewModel.providerId;
                // Without a selected provider the click does nothing: no state change and no job.
                if (providerId != null) {
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    Object current;
                    UiState state;
                    // Replaces the state with a copy from UiState.copy. compareAndSet fails if
                    // another writer changed the flow since getValue, and the loop then rebuilds
                    // the copy from the newer state, so no concurrent update is overwritten.
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        state = (UiState) value;
                        state.getClass();
                        state = UiState.copy(state, null, null, false, false, true, null, null, 0, null, false, 3935);
                    } while (!stateFlow.compareAndSet(current, state));
                    // The removal job starts only after the state update has landed, so collectors
                    // see the new state first. It runs in the view-model scope and is cancelled
                    // when the view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AiProviderRemoveJob(viewModel, providerId, null), 3);
                }
                return;
            }
            case 4: {
                DeviceSettingActivity activity = (DeviceSettingActivity) target;
                CameraUtils companion = DeviceSettingActivity.Companion;
                ViewUtils.hideKeyboard(activity.getBinding().root);
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Runs on the IO dispatcher in the activity's lifecycle scope. The dialog is
                // handed to the coroutine rather than dismissed here.
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new CoroutineStateMachine(activity, dialog, null, (byte) 10), 2);
                return;
            }
            case 5: {
                DevicesActivity activity = (DevicesActivity) target;
                // Unlike kind 4, this kind dismisses the dialog here before the IO work is
                // launched.
                dialog.dismiss();
                SeekableDataInput[] viewBindingProperties = DevicesActivity.VIEW_BINDING_PROPERTIES;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DevicesActivityDelayedLaunch(activity, null, (byte) 1), 2);
                return;
            }
            case 6: {
                ((DialogInfo) target).action.run();
                return;
            }
            case 7: {
                GeneralActivity activity = (GeneralActivity) target;
                PreferencesSerializer companion = GeneralActivity.Companion;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ActionSuspendLambda(activity, null, (byte) 27), 3);
                return;
            }
            case 8: {
                BaseAppActivity activity = (KeyedEntryActivity) target;
                int initialState = KeyedEntryActivity.INITIAL_REQUEST;
                activity.finish();
                return;
            }
            case 9: {
                LocalAdbGrantActivity activity = (LocalAdbGrantActivity) target;
                Set set = LocalAdbGrantActivity.ACTIVE_STATES;
                // Starts the session on the activity; this branch does not dismiss the dialog
                // itself.
                activity.startSession();
                return;
            }
            case 10: {
                Activity activity = (LocalNetworkPermissionActivity) target;
                int initialCode = LocalNetworkPermissionActivity.INITIAL_REQUEST;
                activity.finish();
                return;
            }
            case 11: {
                PairingOnboardingFragment fragment = (PairingOnboardingFragment) target;
                // The dialog is dismissed first. The job is then launched in the fragment's
                // lifecycle scope, with the fragment passed both as the scope owner and as the
                // job's first argument.
                dialog.dismiss();
                SetupSupport bindingFactory = PairingOnboardingFragment.setupSupport;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new SuspendTask(fragment, fragment, null, (byte) 27), 3);
                return;
            }
            case 12: {
                BaseAppActivity activity = (PluginReportActivity) target;
                PreferencesSerializer tagKey = PluginReportActivity.SERIALIZER;
                activity.finish();
                return;
            }
            case 14: {
                AppBaseActivity activity = (ProDebugActivity) target;
                switch (which) {
                    case 0: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                    case 1: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                    case 2: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                    case 3: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                    case 4: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                    case 5: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                    case 6: {
                        ProViewModel viewModel = (ProViewModel) activity.getViewModel();
                        break;
                    }
                }
                return;
            }
            default: {
                // Catches every kind without its own case, for example 1, 2, 3 or 13, and finishes
                // target as a QrCodeScannerActivity.
                BaseAppActivity activity = (QrCodeScannerActivity) target;
                SeekableDataInput[] bindingProperties = QrCodeScannerActivity.BINDING_PROPERTIES;
                activity.finish();
                return;
            }
        }
    }
}
