/*
 * One DialogInterface.OnClickListener serves many dialogs: $kind picks the action, and target and
 * argument carry the objects that action needs, cast back to their types only when a button is
 * clicked. The one-argument constructor builds close-only Cancel listeners, the three-argument one
 * builds any action, and the Function1 form fixes kind 2. Most actions either update a holder,
 * adapter or state flow directly or launch a coroutine. That coroutine usually runs in the
 * activity's lifecycle scope, sometimes on the IO dispatcher or in the app-wide scope.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.CloudSyncCredential;
import app.welrizo.sdk.Collection;
import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.ProgramDetailInfo;
import app.welrizo.sdk.ReleaseInfo;
import app.welrizo.sdk.UpdateAction;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.BackupRestoreActivity;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;
import app.welrizo.v1.ui.settings.DevicesActivity;
import app.welrizo.v1.ui.settings.GeneralActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action onClick performs.
    public final byte $kind;
    /**
     * The receiver of the action, such as an activity, fragment, callback or holder, depending on
     * kind; it is typed only as Object, so nothing checks it until onClick casts it.
     */
    public final Object target;
    /**
     * The data the action works on, such as a device, folder list, string or release info; like
     * target, its type is fixed by the kind.
     */
    public final Object argument;
    /**
     * Set by the one-argument form: the Cancel button of a dialog (its kind names the dialog),
     * which only closes the dialog (see onClick); its kinds are not the cases below.
     */
    public final boolean closeOnly;

    /**
     * Callers must pair the kind with a target and argument of the types that kind's case in
     * onClick expects; a mismatch shows up only on click, as ClassCastException.
     */
    public DialogClickListener(Object obj, Object obj2, byte b) {
        this.$kind = b;
        this.target = obj;
        this.argument = obj2;
        this.closeOnly = false;
    }

    public DialogClickListener(byte b) {
        this.$kind = b;
        this.target = null;
        this.argument = null;
        this.closeOnly = true;
    }

    /**
     * The activity parameter is not stored; only the callback and the folder list are kept, for
     * the kind 2 case.
     */
    public DialogClickListener(Function1 callback, CollectionOpenRuleActivity collectionOpenRuleActivity, List list) {
        this.$kind = (byte) 2;
        this.target = callback;
        this.argument = list;
        this.closeOnly = false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.closeOnly) {
            // The Cancel buttons of kinds 3, 6, 15 and 23 cancel their dialog, so its cancel
            // listener runs; every other kind only dismisses it (kind 0 tolerates a null dialog).
            switch (this.$kind) {
                case 0:
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    return;
                case 3:
                case 6:
                case 15:
                case 23:
                    dialogInterface.cancel();
                    return;
                default:
                    dialogInterface.dismiss();
                    return;
            }
        }
        // Stays null unless kind 2 picks a real folder.
        Object obj = null;
        switch (this.$kind) {
            case 0:
                BooleanHolder booleanHolder = (BooleanHolder) this.target;
                BackupRestoreActivity backupRestoreActivity = (BackupRestoreActivity) this.argument;
                BackupRestoreActivity.Companion typedAdapter = BackupRestoreActivity.Companion;
                // The holder is marked true before the dialog is dismissed; then
                // createDocumentLauncher starts with restoreName, or with "backup.clipbackup" when
                // restoreName is null.
                booleanHolder.value = true;
                dialogInterface.dismiss();
                ActivityResultLauncher activityLauncher = backupRestoreActivity.createDocumentLauncher;
                String str = backupRestoreActivity.restoreName;
                activityLauncher.launch(str != null ? str : "backup.clipbackup", null);
                return;
            case 1:
                ClipDetailActivity clipDetailActivity = (ClipDetailActivity) this.target;
                ReadyState clipImporter = (ReadyState) this.argument;
                TypedAdapter clipDetailDefaults = ClipDetailActivity.companion;
                // Hands the activity and the ReadyState to a SuspendTask that runs in the
                // activity's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipDetailActivity), null, null, new SuspendTask(clipDetailActivity, clipImporter, null, (byte) 9), 3);
                return;
            case 2:
                Function1 callback = (Function1) this.target;
                List list = (List) this.argument;
                SetupSupport setupSupport = CollectionOpenRuleActivity.setupSupport;
                // Position 0 is an entry that is not in the list and yields null; position i maps
                // to list.get(i - 1). For i = 2, the callback gets a new Collection built from the
                // id, name and colour of list.get(1).
                if (i != 0) {
                    CollectionFolder collectionFolder = (CollectionFolder) list.get(i - 1);
                    obj = new Collection(collectionFolder.getId(), collectionFolder.getName(), collectionFolder.getColor());
                }
                callback.invoke(obj);
                return;
            case 3:
                DevicesActivity devicesActivity = (DevicesActivity) this.target;
                ClipDevice clipDevice = (ClipDevice) this.argument;
                SeekableDataInput[] seekableDataInputArr = DevicesActivity.VIEW_BINDING_PROPERTIES;
                ViewUtils.runWhenLaidOut(devicesActivity.getBinding().root);
                // The dialog is not closed here; it is passed, together with the device, to
                // SuspendActionRunner, which runs on the IO dispatcher.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(devicesActivity), kotlinx.coroutines.Dispatchers.getIO(), null, new SuspendActionRunner(clipDevice, devicesActivity, dialogInterface, null, (byte) 7), 2);
                return;
            case 4:
                SettingItem settingItem = (SettingItem) this.target;
                GeneralActivity generalActivity = (GeneralActivity) this.argument;
                PreferencesSerializer preferencesSerializer = GeneralActivity.Companion;
                // Marks the item checked, then redraws only that row, found by its index in the
                // adapter's items; if settingAdapter is still null here, Checks.throwUninitialized
                // throws.
                settingItem.checked = true;
                SettingsAdapter settingsAdapter = generalActivity.settingAdapter;
                if (settingsAdapter != null) {
                    settingsAdapter.notifyItemChanged(settingsAdapter.getItems().indexOf(settingItem));
                    return;
                } else {
                    Checks.throwUninitialized("settingAdapter");
                    throw null;
                }
            case 5:
                KeyedEntryActivity keyedEntryActivity = (KeyedEntryActivity) this.target;
                TaggedHolder taggedHolder = (TaggedHolder) this.argument;
                int i2 = KeyedEntryActivity.INITIAL_REQUEST;
                PluginFormViewModel pluginFormViewModel = keyedEntryActivity.getViewModel();
                // Removes the tagged entry through the activity's PluginFormViewModel.
                pluginFormViewModel.remove(taggedHolder);
                return;
            case 6:
                PermissionState permissionState = (PermissionState) this.target;
                LocalNetworkPermissionActivity localNetworkPermissionActivity = (LocalNetworkPermissionActivity) this.argument;
                // Ordinal 0 requests the permission in a lifecycle-scope coroutine. Ordinal 1
                // opens the app's system details page, given as a "package:" URI of this package,
                // through settingsLauncher. Any other ordinal ends in Unreachable.fail.
                int ordinal = permissionState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + localNetworkPermissionActivity.getPackageName()));
                        localNetworkPermissionActivity.settingsLauncher.launch(intent, null);
                        return;
                    }
                    Unreachable.fail();
                    return;
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(localNetworkPermissionActivity), null, null,
                        (scope, continuation) -> new LocalNetworkPermissionHandler(localNetworkPermissionActivity).requestPermission(continuation), 3);
                return;
            case 7:
                ((AiProviderCallback) this.target).invoke(((ObjectHolder) this.argument).value);
                return;
            case 8:
                OcrServiceActivity ocrServiceActivity = (OcrServiceActivity) this.target;
                TaggedHolder taggedHolder2 = (TaggedHolder) this.argument;
                int i4 = OcrServiceActivity.INITIAL_REQUEST;
                // The tagged holder's _primary must be a Gson JsonObject; it is passed to
                // OcrServiceViewModel.startLoad together with the activity's view model.
                OcrServiceViewModel.startLoad(ocrServiceActivity.getViewModel(), (com.google.gson.JsonObject) taggedHolder2._primary);
                return;
            case 9:
                PluginDataActivity pluginDataActivity = (PluginDataActivity) this.target;
                PluginData pluginData = (PluginData) this.argument;
                AppUtils2 appUtils2 = PluginDataActivity.DEFAULT_OPTIONS;
                ProgramDetailViewModel programDetailViewModel = pluginDataActivity.getViewModel();
                ResetType pluginInfo = pluginData.info;
                ProgramDetailInfo programDetailInfo = programDetailViewModel.details;
                // Without loaded program details the click does nothing. Otherwise the state is
                // updated first, as a copy with one flag set to true, and then
                // LicenseRenewalCoroutine is launched in the view model's scope with the program
                // id.
                if (programDetailInfo != null) {
                    String id = programDetailInfo.getProgram().getId();
                    MutableStateFlow stateFlow = programDetailViewModel.stateFlow;
                    // Retry until the state update wins the compare-and-set.
                    while (true) {
                        Object value = stateFlow.getValue();
                        // The copy is built from the value just read, so a concurrent update made
                        // in between fails the compare-and-set and is read again instead of being
                        // overwritten.
                        if (stateFlow.compareAndSet(value, PluginDataUiState.copy((PluginDataUiState) value, null, null, null, true, 15))) {
                            break;
                        }
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(programDetailViewModel), null, null, new LicenseRenewalCoroutine(programDetailViewModel, pluginInfo, id, programDetailInfo, null), 3);
                    return;
                }
                return;
            case 10:
                BooleanHolder booleanHolder2 = (BooleanHolder) this.target;
                ActionHandler taggedAction2 = (ActionHandler) this.argument;
                // The holder flag is set before the action is dispatched, so it is already true
                // while the action runs.
                booleanHolder2.value = true;
                taggedAction2.dispatch();
                return;
            case 11:
                ((StringCallback) this.target).invoke((String) this.argument);
                return;
            case 12:
                ((StringCallback) this.target).invoke((String) this.argument);
                return;
            case 14:
                EditText editText = (EditText) this.target;
                ProActivity proActivity = (ProActivity) this.argument;
                AppHelper appHelper = ProActivity.DEFAULT_FACTORY;
                // The input is trimmed first; empty or whitespace-only text launches nothing,
                // otherwise ProCoroutine gets the trimmed text.
                String obj2 = StringUtils.trim(editText.getText().toString()).toString();
                if (obj2.length() > 0) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proActivity), null, null, new ProCoroutine(proActivity, obj2, null, (byte) 1), 3);
                    return;
                }
                return;
            case 15:
                Activity activity = (Activity) this.target;
                CloudSyncCredential cloudSyncCredential = ((CredentialDevice) this.argument).getCredential();
                // Runs in the app-wide App.appScope rather than in the activity's lifecycle scope;
                // while appScope is null the click does nothing.
                CoroutineScope appScope = app.welrizo.v1.App.appScope;
                if (appScope != null) {
                    CoroutineLauncher.launch(appScope, null, null, new SuspendActionRunner(activity, cloudSyncCredential, null, (byte) 20), 3);
                    return;
                }
                return;
            case 17:
                ShizukuDiagnostic shizukuDiagnostic = (ShizukuDiagnostic) this.target;
                ShizukuAuthActivity shizukuAuthActivity2 = (ShizukuAuthActivity) this.argument;
                ShizukuAuthNavigator shizukuAuthNavigator2 = ShizukuAuthActivity.activityListLock;
                // Opens the diagnostic's url from the auth activity.
                ShareUtils.openUrl(shizukuAuthActivity2, shizukuDiagnostic.url);
                return;
            case 20:
                SmsSettingsFragment smsSettingsFragment = (SmsSettingsFragment) this.target;
                String str4 = (String) this.argument;
                // Runs MultiTaskCoroutine with the string argument on the IO dispatcher, within
                // the fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(smsSettingsFragment), kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) new MultiTaskCoroutine(smsSettingsFragment, str4, null, (byte) 1), 2);
                return;
            case 21:
                StorageBucketDrillActivity storageBucketDrillActivity = (StorageBucketDrillActivity) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                // Kinds 21 and 22 dismiss the dialog first and then launch in the activity's
                // lifecycle scope: 21 passes the ArrayList to DrillDeleteCoroutine, and 22 passes
                // the clear preview to MultiTaskCoroutine.
                dialogInterface.dismiss();
                StorageBucketDrillActivity.Companion preferencesSerializer3 = StorageBucketDrillActivity.COMPANION;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(storageBucketDrillActivity), null, null, new DrillDeleteCoroutine(storageBucketDrillActivity, arrayList, null, (byte) 1), 3);
                return;
            case 22:
                StorageBucketDrillActivity storageBucketDrillActivity2 = (StorageBucketDrillActivity) this.target;
                BucketClearPreview clearEstimate = (BucketClearPreview) this.argument;
                dialogInterface.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(storageBucketDrillActivity2), null, null, (kotlin.jvm.functions.Function2) new MultiTaskCoroutine(storageBucketDrillActivity2, clearEstimate, null, (byte) 2), 3);
                return;
            default:
                // Any kind without its own case, such as 13, 16, 18 or 19, lands here and must
                // supply a Context and a ReleaseInfo.
                Context context = (Context) this.target;
                UpdateAction action = ((ReleaseInfo) this.argument).getAction();
                String url;
                // Only OpenStore and Download actions carry a url; any other action ends in
                // Unreachable.fail.
                if (action instanceof UpdateAction.OpenStore) {
                    url = ((UpdateAction.OpenStore) action).getUrl();
                } else if (action instanceof UpdateAction.Download) {
                    url = ((UpdateAction.Download) action).getUrl();
                } else {
                    Unreachable.fail();
                    return;
                }
                // A null or empty url opens nothing.
                if (!TextUtils.isEmpty(url)) {
                    ShareUtils.openUrl(context, url);
                }
                return;
        }
    }
}
