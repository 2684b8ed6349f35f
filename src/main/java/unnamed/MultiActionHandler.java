/*
 * Routes list-row clicks and activity results for several screens through one handler object,
 * whose kind byte picks the branch and whose target is the screen it acts on. Row clicks arrive
 * through invoke() or onAction(), and both pass straight to handleItemClick(). Activity results
 * arrive through onActivityResult(), which passes to handleActivityResult(). Each branch looks up
 * the clicked item or the result data, then opens a screen, updates a view model's state, shows a
 * dialog, toast or snackbar, or launches a coroutine. The handler's own fields are final, so any
 * state a branch changes lives in the target, in LogExportState.inProgress or in
 * FilterHolder.rule.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.IpService;
import app.welrizo.sdk.LogManager;
import app.welrizo.v1.App;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.clips.SaveToDownloadsPermissionActivity;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.more.MoreFragment;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.DataManagerActivity;
import app.welrizo.v1.ui.settings.DevicesActivity;
import app.welrizo.v1.ui.settings.ExperimentalActivity;
import app.welrizo.v1.ui.settings.GeneralActivity;
import app.welrizo.v1.ui.settings.IntegrationsActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.MaintenanceActivity;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.QuickActionActivity;
import app.welrizo.v1.ui.settings.QuickInputActivity;
import app.welrizo.v1.ui.settings.ServicesActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import app.welrizo.v1.ui.settings.SourceActivity;
import app.welrizo.v1.ui.settings.SourceSettingActivity;

import com.google.android.material.internal.CheckableImageButton;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import rikka.shizuku.Shizuku;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

/**
 * One object stands in for many unrelated callbacks. Each method casts target to the one type it
 * expects, so a handler built with a target of another type fails with a ClassCastException on
 * first use. handleItemClick() and handleActivityResult() branch on kind.
 */
public final class MultiActionHandler implements ResultCallback10, androidx.activity.result.ActivityResultCallback<Object>, OnViewActionListener, Function3<Object, View, Integer, Unit> {
    // Selects which callback this instance stands for.
    public final byte kind;
    /**
     * The screen or fragment that the branch chosen by kind acts on. Each dispatch method reads
     * kind on its own, so kind 5 expects a MaintenanceActivity in handleItemClick but reaches the
     * SmsSettingsFragment default branch in handleActivityResult.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a mismatch between kind and the target's type only
     * shows when a dispatch method casts target.
     */
    public MultiActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Binds this instance to MoreFragment's settings-list clicks, handled under kind 8 in handleItemClick().
     */
    public MultiActionHandler(MoreFragment moreFragment, SettingsAdapter settingsAdapter) {
        // Kind 8 matches the MoreFragment branch of handleItemClick, so this constructor takes the
        // fragment as target.
        this.kind = 8;
        this.target = moreFragment;
    }

    /** The row click of a {@link BaseListAdapter} (its onItemClickListener), handled by handleItemClick(). */
    @Override
    public final Unit invoke(Object adapter, View view, Integer position) {
        // Function3 needs a return value, so Unit.INSTANCE is returned after the click is handled.
        handleItemClick(adapter, view, position);
        return Unit.INSTANCE;
    }

    /** The row click of an {@link ItemListAdapter} (its onItemClick), handled by handleItemClick(). */
    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        // Same dispatch as invoke(), but with a primitive position and no return value.
        handleItemClick(adapter, view, position);
    }

    /**
     * Handles kinds 5, 8 and 12 by name, and any other kind falls to the SourceActivity branch.
     * The branches treat position differently: kind 5 checks its range first, kind 8 calls get()
     * directly so an out-of-range position throws from the list, and kind 12 and the default use
     * getItemOrNull and ignore a missing item.
     */
    public final void handleItemClick(Object adapter, View view, int position) {
        byte b = this.kind;
        String url = null;
        Object obj = this.target;
        switch (b) {
            case 5:
                {
                    MaintenanceActivity activity = (MaintenanceActivity) obj;
                    List items = activity.itemAdapter.getItems();
                    // A position outside the list, such as -1 or 3 when the list has 3 items, is
                    // ignored without any feedback.
                    if (position >= 0 && position < items.size()) {
                        SettingItem settingItem = (SettingItem) items.get(position);
                        // A disabled item ignores the click entirely.
                        if (settingItem.enabled) {
                            SettingType type = settingItem.type;
                            if (Intrinsics.areEqual(type, SettingType.MaintenanceSetting.ReclaimSpace.INSTANCE)) {
                                IntegrityViewModel integrityViewModel = activity.getViewModel();
                                LiveValue stateHolder = integrityViewModel.stateHolder;
                                IntegrityUiState current = (IntegrityUiState) stateHolder.read();
                                // When the holder has no value yet, a default IntegrityUiState is
                                // used so that the gcRunning check can still run.
                                IntegrityUiState currentState = current == null ? new IntegrityUiState() : current;
                                // While gcRunning is true, a second tap does nothing. Otherwise a
                                // new state carrying a ReclaimProgress at step Gc is written
                                // before the work is launched.
                                if (!currentState.gcRunning) {
                                    stateHolder.write(IntegrityUiState.copy(currentState, true,
                                            new ReclaimProgress(ReclaimStep.Gc, 0L, 0L, true), null, false, 0L, 0L, null,
                                            false, 0L, 0L, null, null, null, 4088));
                                    BlockFlow flow = new BlockFlow(new IntegrityTask(integrityViewModel, (byte) 0));
                                    // The reclaim flow runs through SuspendActionRunner in the
                                    // view model's scope, so it is tied to the view model and is
                                    // cancelled when the view model is cleared.
                                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(integrityViewModel), null, null,
                                            new SuspendActionRunner(integrityViewModel, flow, null, (byte) 10), 3);
                                }
                            } else if (Intrinsics.areEqual(type, SettingType.MaintenanceSetting.IntegrityScan.INSTANCE)) {
                                // Scan only asks the view model to refresh; no running check is
                                // made here beyond the item's enabled flag.
                                activity.getViewModel().refresh();
                            } else if (Intrinsics.areEqual(type, SettingType.MaintenanceSetting.IntegrityRepair.INSTANCE)) {
                                // Reads the view model's state holder, not the stateHolder used by
                                // the reclaim branch. With no state yet, the click does nothing.
                                IntegrityUiState state = (IntegrityUiState) activity.getViewModel().state.read();
                                if (state != null) {
                                    List issues = state.rows;
                                    int repairableCount;
                                    if (issues != null && issues.isEmpty()) {
                                        // An empty row list gives a count of 0, so no dialog is
                                        // shown.
                                        repairableCount = 0;
                                    } else {
                                        Iterator iterator = issues.iterator();
                                        repairableCount = 0;
                                        while (iterator.hasNext()) {
                                            // Counts rows whose checked flag is set; for example,
                                            // rows checked [true, false, true] give 2. The
                                            // overflow check throws only if the count passes
                                            // Integer.MAX_VALUE.
                                            if (((IntegrityRow) iterator.next()).checked && ++repairableCount < 0) {
                                                CollectionsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    // At least one checked row is needed for the confirm dialog to
                                    // appear.
                                    if (repairableCount != 0) {
                                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                                        dialogBuilder.setTitle(R.string.data_manager_integrity_repair);
                                        // The count is formatted into the confirm text; for
                                        // example, 2 checked rows put 2 into the message.
                                        String message = activity.getString(R.string.data_manager_integrity_repair_confirm,
                                                Integer.valueOf(repairableCount));
                                        ((AlertDialogParams) dialogBuilder.params).message = message;
                                        // This click only asks for confirmation; any repair action
                                        // is left to the positive button's listener, which
                                        // receives the activity.
                                        dialogBuilder.setPositiveButton(R.string.data_manager_integrity_repair,
                                                new MaintenanceDialogListener(activity, (byte) 0));
                                        dialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 16));
                                        dialogBuilder.show();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    MoreFragment fragment = (MoreFragment) obj;
                    // Click feedback plays before the item is looked up.
                    ViewUtils.performClickFeedback(view);
                    BaseListAdapter settingAdapter = fragment.settingAdapter;
                    // Clicking before settingAdapter has been set throws
                    // UninitializedPropertyAccessException naming settingAdapter.
                    if (settingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                        throw null;
                    }
                    // Unlike the kind 5 branch, there is no range check here, so a position
                    // outside the list throws.
                    SettingItem settingItem = (SettingItem) settingAdapter.getItems().get(position);
                    SettingType type = settingItem.type;
                    // The types are compared in order and the first match wins. Any type without
                    // its own branch falls to the final else, which tries to open settingItem.url.
                    if (Intrinsics.areEqual(type, SettingType.Common.Pro.INSTANCE)) {
                        AppHelper companion = ProActivity.DEFAULT_FACTORY;
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        companion.getClass();
                        AppHelper.openProActivity(host);
                    } else if (Intrinsics.areEqual(type, SettingType.Common.GeneralSettings.INSTANCE)) {
                        PreferencesSerializer companion = GeneralActivity.Companion;
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        companion.getClass();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, GeneralActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Source.INSTANCE)) {
                        ClipHelpers companion = SourceActivity.COMPANION;
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        companion.getClass();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, SourceActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Devices.INSTANCE)) {
                        // requireActivity() throws if the fragment is detached, so when
                        // getActivity() is read on the next line the fragment is still attached.
                        Intent intent = new Intent(fragment.requireActivity(), DevicesActivity.class);
                        androidx.fragment.app.FragmentActivity host = fragment.getActivity();
                        MainActivity mainActivity;
                        if (host instanceof MainActivity) {
                            mainActivity = (MainActivity) host;
                        } else {
                            mainActivity = null;
                        }
                        // Inside MainActivity, the Devices screen is launched through its
                        // activityLauncher so the result goes back to MainActivity. Any other host
                        // gets a plain startActivity with no result and no transition.
                        if (mainActivity != null) {
                            mainActivity.activityLauncher.launch(intent, null);
                        } else {
                            fragment.startActivity(intent);
                        }
                    } else if (Intrinsics.areEqual(type, SettingType.Common.CloudSync.INSTANCE)) {
                        CloudSyncActivity.Companion companion = CloudSyncActivity.Companion;
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        companion.getClass();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, CloudSyncActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.QuickAction.INSTANCE)) {
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, QuickActionActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Integrations.INSTANCE)) {
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, IntegrationsActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Plugins.INSTANCE)) {
                        TypedAdapter companion = PluginsActivity.listFactory;
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        companion.getClass();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, PluginsActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Services.INSTANCE)) {
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, ServicesActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.QuickInput.INSTANCE)) {
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, QuickInputActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Experimental.INSTANCE)) {
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, ExperimentalActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.DataManager.INSTANCE)) {
                        androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                        TransitionAnimations.startActivityWithTransition(host, new Intent(host, DataManagerActivity.class));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Share.INSTANCE)) {
                        // Shares settingItem.url as plain text through a system chooser titled
                        // with the share string.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", settingItem.url);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Ratings.INSTANCE)) {
                        Context context = fragment.requireContext();
                        Context applicationContext = context.getApplicationContext();
                        // Uses the application context when there is one, and the fragment's
                        // context otherwise.
                        Context reviewContext = applicationContext != null ? applicationContext : context;
                        com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(reviewContext);
                        // requestReviewFlow() is asynchronous; the manager and the fragment are
                        // handed to the completion listener, which acts once the task finishes.
                        com.google.android.gms.tasks.Task reviewInfoTask = reviewManager.requestReviewFlow();
                        reviewInfoTask.getClass();
                        reviewInfoTask.addOnCompleteListener(new TaggedCallback(reviewManager, fragment, (byte) 19));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.ExportLog.INSTANCE)) {
                        LogManager logManager = App.logManager;
                        // Without a LogManager the tap does nothing and shows no message.
                        if (logManager != null) {
                            Context context = fragment.requireContext();
                            // The compareAndSet from false to true lets only one export start; a
                            // tap while the flag is true does nothing.
                            if (LogExportState.inProgress.compareAndSet(false, true)) {
                                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                // The export runs on the IO dispatcher in the fragment's lifecycle
                                // scope, so it is cancelled when that lifecycle is destroyed.
                                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null,
                                        new CoroutineStateMachine(context, logManager, null, (byte) 13), 2);
                            }
                        }
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Version.INSTANCE)) {
                        Context context = fragment.getContext();
                        // getContext() can be null once the fragment is detached. In that case neither the
                        // toast nor the update check runs.
                        if (context != null) {
                            Toast.makeText(context, R.string.update_check_progress, Toast.LENGTH_SHORT).show();
                            // The update check runs in the fragment's lifecycle scope, after the
                            // progress toast has been shown.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new CoroutineTask2(context, fragment, null, (byte) 16), 3);
                        }
                    } else {
                        // Every unmatched type logs its url, even when the url is empty.
                        LogUtil.logDebug("item.linkUrl = " + settingItem.url, "MoreFragment");
                        // TextUtils.isEmpty is true for both null and "", so an item with no url
                        // opens nothing.
                        if (!TextUtils.isEmpty(settingItem.url)) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                ShareUtils.openUrl(context, settingItem.url);
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    PairingOnboardingFragment onboardingFragment = (PairingOnboardingFragment) obj;
                    ViewUtils.performClickFeedback(view);
                    // In this branch adapter must be an ItemListAdapter. A null item from
                    // getItemOrNull ends the click with nothing sent.
                    IpService ipService = (IpService) ((ItemListAdapter) adapter).getItemOrNull(position);
                    if (ipService != null) {
                        // The chosen service is wrapped together with the fragment in a
                        // TaggedAction and passed to the fragment's handleServerEvent.
                        onboardingFragment.handleServerEvent(new TaggedAction(onboardingFragment, ipService, (byte) 0));
                    }
                    return;
                }
            default:
                {
                    SourceActivity activity = (SourceActivity) obj;
                    ViewUtils.performClickFeedback(view);
                    BaseListAdapter settingAdapter = activity.settingAdapter;
                    if (settingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                        throw null;
                    }
                    // Unlike the other branches, this one fetches via getItemOrNull and tolerates a null
                    // item.
                    SettingItem settingItem = (SettingItem) settingAdapter.getItemOrNull(position);
                    if (settingItem != null) {
                        SettingType type = settingItem.type;
                        // All five source types open SourceSettingActivity with the type's own
                        // name, so that string is all the screen receives to tell the sources
                        // apart. Any other type does nothing.
                        if (Intrinsics.areEqual(type, SettingType.SourceFrom.Clipboard.INSTANCE)) {
                            SourceSettingCompanion sourceSetting = SourceSettingActivity.Companion;
                            String name = type.getName();
                            sourceSetting.getClass();
                            SourceSettingCompanion.start(activity, name);
                        } else if (Intrinsics.areEqual(type, SettingType.SourceFrom.Sms.INSTANCE)) {
                            SourceSettingCompanion sourceSetting = SourceSettingActivity.Companion;
                            String name = type.getName();
                            sourceSetting.getClass();
                            SourceSettingCompanion.start(activity, name);
                        } else if (Intrinsics.areEqual(type, SettingType.SourceFrom.AppNotification.INSTANCE)) {
                            SourceSettingCompanion sourceSetting = SourceSettingActivity.Companion;
                            String name = type.getName();
                            sourceSetting.getClass();
                            SourceSettingCompanion.start(activity, name);
                        } else if (Intrinsics.areEqual(type, SettingType.SourceFrom.Notification.INSTANCE)) {
                            SourceSettingCompanion sourceSetting = SourceSettingActivity.Companion;
                            String name = type.getName();
                            sourceSetting.getClass();
                            SourceSettingCompanion.start(activity, name);
                        } else if (Intrinsics.areEqual(type, SettingType.SourceFrom.ScreenShot.INSTANCE)) {
                            SourceSettingCompanion sourceSetting = SourceSettingActivity.Companion;
                            String name = type.getName();
                            sourceSetting.getClass();
                            SourceSettingCompanion.start(activity, name);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        handleActivityResult(obj);
    }

    /**
     * In every branch except 18, obj is an ActivityResult; in branch 18 it is a Boolean. Kinds 2,
     * 10, 18 and 19 are handled by name, and any other kind falls to the SmsSettingsFragment
     * branch.
     */
    public final void handleActivityResult(Object obj) {
        byte b = this.kind;
        String message = null;
        DiscriminatedValue discriminatedValue = null;
        Object obj3 = this.target;
        switch (b) {
            case 2:
                {
                    KeyedEntryActivity activity = (KeyedEntryActivity) obj3;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    int initialState = KeyedEntryActivity.INITIAL_REQUEST;
                    activityResult.getClass();
                    int requestCode = ChooseServiceActivity.DEFAULT_REQUEST;
                    Intent intent = activityResult.getData();
                    String key;
                    // A result with no data, or data with no "key" extra, ends the branch without
                    // changing anything.
                    if (intent != null) {
                        key = intent.getStringExtra("key");
                    } else {
                        key = null;
                    }
                    if (key != null) {
                        PluginFormViewModel pluginFormViewModel = activity.getViewModel();
                        // findEntryWithIndex() gives a pair whose first value is the index of the
                        // field to update. A null pair means no field, and nothing changes.
                        Pair2 indexedEntry = pluginFormViewModel.findEntryWithIndex();
                        if (indexedEntry != null) {
                            int intValue = ((Number) indexedEntry.first).intValue();
                            FormFields fields = pluginFormViewModel.getFormState();
                            FieldValue entry;
                            if (fields != null) {
                                // getOrNull returns null for an index outside the field list
                                // instead of throwing.
                                entry = (FieldValue) CollectionUtils.getOrNull(intValue, fields.values);
                            } else {
                                entry = null;
                            }
                            // Only a DiscriminatedValue field takes the returned key; a field of
                            // any other type is left unchanged.
                            if (entry instanceof DiscriminatedValue) {
                                discriminatedValue = (DiscriminatedValue) entry;
                            }
                            if (discriminatedValue != null) {
                                // The discriminator and present flag are set before
                                // updateSelectedValue() runs, so that call sees the new key.
                                discriminatedValue.discriminator = key;
                                discriminatedValue.present = true;
                                pluginFormViewModel.updateSelectedValue();
                                MutableStateFlow stateFlow = pluginFormViewModel.stateFlow;
                                Object expected;
                                UiState uiState;
                                // Retries until compareAndSet succeeds, so a concurrent writer
                                // cannot make the increment get lost. For example, validationRound
                                // 4 becomes 5 even if the flow changed between the read and the
                                // write.
                                do {
                                    Object value;
                                    expected = value = stateFlow.getValue();
                                    uiState = (UiState) value;
                                    uiState.getClass();
                                } while (!stateFlow.compareAndSet(expected,
                                        UiState.copy(uiState, null, null, false, false, false, null, null,
                                                uiState.validationRound + 1, null, false, 3839)));
                            }
                        }
                    }
                    return;
                }
            case 10:
                {
                    OcrServiceActivity activity = (OcrServiceActivity) obj3;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    int initialRequest = OcrServiceActivity.INITIAL_REQUEST;
                    activityResult.getClass();
                    Intent intent = activityResult.getData();
                    String kindExtra;
                    if (intent != null) {
                        kindExtra = intent.getStringExtra("key");
                    } else {
                        kindExtra = null;
                    }
                    // Without a "key" extra nothing is launched.
                    if (kindExtra != null) {
                        androidx.activity.result.ActivityResultLauncher accountLauncher = activity.accountLauncher;
                        int initialState = KeyedEntryActivity.INITIAL_REQUEST;
                        Collection keys = CollectionsKt.listOf("accounts");
                        // The keys go in as a String[] extra, here holding only "accounts", along
                        // with an empty plugin_id.
                        Intent entryIntent = new Intent(activity, KeyedEntryActivity.class).putExtra("plugin_id", "")
                                .putExtra("list", (String[]) keys.toArray(new String[0]));
                        entryIntent.getClass();
                        // The returned key is passed on as the "kind" extra, and service is set to
                        // "ocr" for the entry screen.
                        entryIntent.putExtra("kind", kindExtra);
                        Intent serviceIntent = entryIntent.putExtra("service", "ocr");
                        serviceIntent.getClass();
                        // Launching through accountLauncher sends the entry screen's result to the
                        // callback registered for that launcher.
                        accountLauncher.launch(serviceIntent, null);
                    }
                    return;
                }
            case 18:
                {
                    SaveToDownloadsPermissionActivity activity = (SaveToDownloadsPermissionActivity) obj3;
                    // Here obj holds a Boolean.
                    boolean granted = (Boolean) obj;
                    int noResultCode = SaveToDownloadsPermissionActivity.noResultCode;
                    // A granted result saves from the intent. A denied one shows a toast through
                    // the application context and then finishes the activity.
                    if (granted) {
                        activity.saveFromIntent();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), R.string.save_to_downloads_failed, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                    return;
                }
            case 19:
                {
                    ServicesActivity activity = (ServicesActivity) obj3;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    int baseCode = ServicesActivity.STABLE;
                    activityResult.getClass();
                    AppUtils2 companion = AiSetupActivity.companion;
                    Intent intent = activityResult.getData();
                    companion.getClass();
                    // The snackbar appears only when the result carries a "message" extra; a
                    // result with no data or no message shows nothing.
                    if (intent != null) {
                        message = intent.getStringExtra("message");
                    }
                    if (message != null) {
                        // The snackbar is attached to the binding's root view.
                        com.google.android.material.snackbar.Snackbar.make(activity.getBinding().root, message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    SmsSettingsFragment fragment = (SmsSettingsFragment) obj3;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    int positionFirst = SmsSettingsFragment.POSITION_FIRST;
                    activityResult.getClass();
                    // Only RESULT_OK proceeds. On any other result the pending rule stays in
                    // FilterHolder.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        // The pending rule is read and cleared before the null check, so it is
                        // used at most once. A later RESULT_OK finds null and saves nothing.
                        ClipFilterRule pending = FilterHolder.rule;
                        FilterHolder.rule = null;
                        if (pending != null) {
                            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            // The rule is saved on the IO dispatcher in the fragment's lifecycle
                            // scope, so the save is cancelled if that lifecycle is destroyed
                            // first.
                            CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null, new SmsFilterRuleSaveCoroutine(pending, fragment, null), 2);
                        }
                    }
                    return;
                }
        }
    }
}
