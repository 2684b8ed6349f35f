package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwnerKt;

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
 * first use. Only a(), h() and k() branch on kind. The other methods ignore it and rely on target
 * alone.
 */
public final class MultiActionHandler implements ResultCallback10, androidx.activity.result.ActivityResultCallback<Object>, ResultMapper, ao2, c20, oy2, d20, ResultCallback9, ExceptionCallback2, ActionValidator, ViewHost, ct1, vf0, VoidCallback, gz3, z46, zd1, Function3<Object, View, Integer, Unit> {
    // Selects which callback this instance stands for.
    public final byte kind;
    /**
     * The object every callback acts on. Its runtime type must match the branch the kind selects;
     * e.g. kind 8 needs a MoreFragment.
     */
    public final Object target;

    public MultiActionHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object applyVoid(Object obj) {
        return (Void) ((VoidFunction) target).invoke(obj);
    }

    /**
     * Binds this instance to MoreFragment's settings-list clicks, handled under kind 8 in a().
     */
    public MultiActionHandler(MoreFragment moreFragment, SettingsAdapter settingsAdapter) {
        this.kind = 8;
        this.target = moreFragment;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat G(View view, androidx.core.view.WindowInsetsCompat insets) {
        d56 handler = (d56) target;
        ArrayList callbacks = handler.b;
        zp6 impl = insets.a;
        w13 systemInsets = w13.b(impl.h(519), impl.h(64));
        w13 ignoringVisibility = w13.b(impl.i(519), impl.i(64));
        // Work happens only when either inset value differs from the one last stored. The new
        // values are stored before callbacks are walked, so an identical later dispatch does
        // nothing.
        if (!systemInsets.equals(handler.c) || !ignoringVisibility.equals(handler.d)) {
            handler.c = systemInsets;
            handler.d = ignoringVisibility;
            // Walks the callbacks from last to first.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ArrayList entries = ((aj4) callbacks.get(i)).a;
                int lastIndex = entries.size() - 1;
                if (lastIndex >= 0) {
                    throw Outlines.listItemError(lastIndex, entries);
                }
            }
        }
        // The insets are always handed back unchanged, so this listener consumes nothing.
        return insets;
    }

    /** The row click of a {@link BaseListAdapter} (its onItemClickListener), handled by a(). */
    @Override
    public final Unit invoke(Object adapter, View view, Integer position) {
        a((BaseListAdapter) adapter, view, position);
        return Unit.INSTANCE;
    }

    public final void a(BaseListAdapter adapter, View view, int position) {
        byte b = this.kind;
        String url = null;
        Object obj = this.target;
        switch (b) {
            case 5:
                {
                    MaintenanceActivity activity = (MaintenanceActivity) obj;
                    List items = activity.itemAdapter.getItems();
                    // A stale or out-of-range position, e.g. after the list shrank, is ignored
                    // rather than indexing past the end.
                    if (position >= 0 && position < items.size()) {
                        SettingItem settingItem = (SettingItem) items.get(position);
                        // Disabled rows are ignored entirely.
                        if (settingItem.enabled) {
                            SettingType type = settingItem.type;
                            if (Intrinsics.areEqual(type, SettingType.MaintenanceSetting.ReclaimSpace.INSTANCE)) {
                                IntegrityViewModel integrityViewModel = (IntegrityViewModel) activity.getViewModel();
                                xd3 stateHolder = integrityViewModel.stateHolder;
                                UiState3 current = (UiState3) stateHolder.d();
                                // A missing state counts as a fresh default, which is never busy,
                                // so the first reclaim can still start.
                                UiState3 currentState = current == null ? new UiState3() : current;
                                // Guards against a second reclaim while one is running.
                                if (!currentState.busy) {
                                    // The busy state is published before the job is launched, so a
                                    // quick second tap already sees busy and does nothing.
                                    stateHolder.h(UiState3.copy$default(currentState, true,
                                            new ReclaimProgress(ReclaimStage.Gc, 0L, 0L, true), null, false, 0L, 0L, null,
                                            false, 0L, 0L, null, null, null, 4088));
                                    sm1 flow = new sm1(new IntegrityTasks(integrityViewModel, (byte) 0));
                                    CoroutineLauncher.launch(eq7.a(integrityViewModel), null, null,
                                            new SuspendActionRunner(integrityViewModel, flow, null, (byte) 10), 3);
                                }
                            } else if (Intrinsics.areEqual(type, SettingType.MaintenanceSetting.IntegrityScan.INSTANCE)) {
                                ((IntegrityViewModel) activity.getViewModel()).refresh();
                            } else if (Intrinsics.areEqual(type, SettingType.MaintenanceSetting.IntegrityRepair.INSTANCE)) {
                                UiState3 state = (UiState3) ((IntegrityViewModel) activity.getViewModel()).state.d();
                                if (state != null) {
                                    List issues = state.integrityIssues;
                                    int repairableCount;
                                    // An empty issue list counts zero repairable issues without
                                    // iterating.
                                    if (issues != null && issues.isEmpty()) {
                                        repairableCount = 0;
                                    } else {
                                        Iterator iterator = issues.iterator();
                                        repairableCount = 0;
                                        while (iterator.hasNext()) {
                                            // Counts repairable issues. The counter going negative
                                            // means int overflow, and that path always throws
                                            // instead of continuing with a wrong count.
                                            if (((IntegrityIssue) iterator.next()).repairable && ++repairableCount < 0) {
                                                CollectionsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    // The confirm dialog appears only when at least one issue is
                                    // repairable. For 5 issues of which 2 are repairable, the
                                    // message is formatted with 2.
                                    if (repairableCount != 0) {
                                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                                        dialogBuilder.setTitle(R.string.data_manager_integrity_repair);
                                        String message = activity.getString(R.string.data_manager_integrity_repair_confirm,
                                                Integer.valueOf(repairableCount));
                                        ((AlertDialogParams) dialogBuilder.params).message = message;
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
                    ViewUtils.performClickFeedback(view);
                    BaseListAdapter settingAdapter = fragment.settingAdapter;
                    // A click before the adapter is assigned throws rather than being ignored.
                    if (settingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                        throw null;
                    }
                    SettingItem settingItem = (SettingItem) settingAdapter.getItems().get(position);
                    SettingType type = settingItem.type;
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
                        Intent intent = new Intent(fragment.requireActivity(), DevicesActivity.class);
                        androidx.fragment.app.FragmentActivity host = fragment.getActivity();
                        MainActivity mainActivity;
                        // Inside MainActivity the start goes through its result launcher, so the
                        // result returns to that activity. Any other host gets a plain start with
                        // no result delivery.
                        if (host instanceof MainActivity) {
                            mainActivity = (MainActivity) host;
                        } else {
                            mainActivity = null;
                        }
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
                        // Shares the row's link as plain text through the system chooser.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", settingItem.url);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Ratings.INSTANCE)) {
                        Context context = fragment.requireContext();
                        Context applicationContext = context.getApplicationContext();
                        // The application context is preferred for the review flow. The fragment's
                        // own context is the fallback when none is returned.
                        Context reviewContext = applicationContext != null ? applicationContext : context;
                        com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(reviewContext);
                        com.google.android.gms.tasks.Task reviewInfoTask = reviewManager.requestReviewFlow();
                        reviewInfoTask.getClass();
                        reviewInfoTask.addOnCompleteListener(new TaggedCallback(reviewManager, fragment, (byte) 19));
                    } else if (Intrinsics.areEqual(type, SettingType.Common.ExportLog.INSTANCE)) {
                        LogManager logManager = App.logManager;
                        if (logManager != null) {
                            Context context = fragment.requireContext();
                            // Export runs single-flight. Only the caller that flips the flag from
                            // false to true launches the job, and clicks are dropped while it
                            // stays true.
                            if (LogExportState.inProgress.compareAndSet(false, true)) {
                                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null,
                                        new CoroutineStateMachine(context, logManager, null, (byte) 13), 2);
                            }
                        }
                    } else if (Intrinsics.areEqual(type, SettingType.Common.Version.INSTANCE)) {
                        Context context = fragment.getContext();
                        // getContext() can be null once the fragment is detached. In that case neither the
                        // toast nor the update check runs.
                        if (context != null) {
                            Toast.makeText(context, R.string.update_check_progress, 0).show();
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new CoroutineTask2(context, fragment, null, (byte) 16), 3);
                        }
                    } else {
                        LogUtil.logDebug("item.linkUrl = " + settingItem.url, "MoreFragment");
                        // Rows with an empty link do nothing beyond the log line.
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
                    // v() may give null for the position. The click is then dropped.
                    IpService ipService = (IpService) adapter.getItemOrNull(position);
                    if (ipService != null) {
                        onboardingFragment.handleServerEvent(new TaggedAction(onboardingFragment, ipService, (byte) 0));
                    }
                    return;
                }
            case 20:
                {
                    ShizukuAuthActivity activity = (ShizukuAuthActivity) obj;
                    BaseListAdapter settingAdapter = activity.settingAdapter;
                    if (settingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                        throw null;
                    }
                    SettingItem settingItem = (SettingItem) settingAdapter.getItems().get(position);
                    SettingType type = settingItem.type;
                    if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.InstallShizuku.INSTANCE)) {
                        ShareUtils.openUrl(activity, settingItem.url);
                    } else if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.ActiveShizuku.INSTANCE)) {
                        try {
                            PackageManager packageManager = activity.getPackageManager();
                            packageManager.getClass();
                            // Opens the Shizuku app by its package. A null launch intent, e.g.
                            // when it is not installed, means nothing happens.
                            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api");
                            if (launchIntentForPackage != null) {
                                activity.startActivity(launchIntentForPackage);
                            }
                        } catch (Exception e) {
                            Logger2.logFailure("launchApp error: ", e.getMessage(), "AuthReadLogsActivity");
                        }
                    } else if (Intrinsics.areEqual(type, SettingType.ReadLogsGrantSetting.CompatibilityHelp.INSTANCE)) {
                        String linkUrl = settingItem.url;
                        // url stays null unless isBlank returns false for the link, so only such
                        // links are opened.
                        if (!kotlin.text.StringsKt.isBlank(linkUrl)) {
                            url = linkUrl;
                        }
                        if (url != null) {
                            ShareUtils.openUrl(activity, url);
                        }
                    } else {
                        boolean grantShizuku = Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE);
                        GrantStatus success = GrantStatus.SUCCESS;
                        if (grantShizuku) {
                            // A permission request is made only when the row is not already
                            // SUCCESS and the permission is not yet held.
                            if (settingItem.status != success && !ShizukuHelper.checkShizukuPermission()) {
                                LogUtil.debug("Requesting Shizuku permission: code=2", "ShizukuHelper");
                                // With the service not running the request is skipped and only a
                                // warning is logged.
                                if (!ShizukuHelper.isShizukuRunning()) {
                                    LogUtil.warn("Shizuku service not running, can't request permission", "ShizukuHelper");
                                } else {
                                    try {
                                        LogUtil.info("Requesting Shizuku permission", "ShizukuHelper");
                                        // Request code 2 matches the code in the debug line above.
                                        Shizuku.requestPermission(2);
                                    } catch (IllegalStateException e) {
                                        Logger2.logError("Failed to request Shizuku permission: ", e.getMessage(),
                                                "ShizukuHelper", null);
                                        // An IllegalStateException also marks Shizuku unavailable
                                        // in ShizukuHelper. Any other exception is only logged and
                                        // leaves that flag as it was.
                                        ShizukuHelper.cachedBinderAlive = false;
                                    } catch (Exception e) {
                                        Logger2.logError("Unexpected error requesting Shizuku permission: ",
                                                e.getMessage(), "ShizukuHelper", e);
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE)) {
                            // Already-granted rows open no dialog.
                            if (settingItem.status != success) {
                                activity.showGrantDialog(type);
                            }
                        } else if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE)
                                && settingItem.status != success) {
                            activity.showGrantDialog(type);
                        }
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
                        // Every listed source type opens the same SourceSettingActivity, keyed by
                        // the type's name. Types not listed are ignored.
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
    public final MappedResult apply(Object obj) {
        return (MappedResult) ((DelegateFunction) target).invoke(obj);
    }

    @Override
    public final void b(Object obj) {
        ((ActionDispatcher2) this.target).invoke(obj);
    }

    @Override
    public final Object c(hl9 task) {
        ((CountDownLatch) this.target).countDown();
        // Counts the latch down whenever this is called, so a thread waiting on it is released.
        // The return value is always null.
        return null;
    }

    @Override
    public final boolean d(e20 adapter, View view, int position) {
        ClipHistoryAdapter clipHistoryAdapter = (ClipHistoryAdapter) target;
        // Outside multi-select the long click goes to onItemClick, whose answer is returned. With
        // no listener it returns false.
        if (!clipHistoryAdapter.multiSelect) {
            Function2 onItemClick = clipHistoryAdapter.onItemClick;
            if (onItemClick != null) {
                return (Boolean) onItemClick.invoke(view, position);
            }
        } else {
            sz1 clipListener = clipHistoryAdapter.clipListener;
            if (clipListener != null) {
                // Anchors the drag-selection listener at the pressed row. Start, end and both
                // tracking indices all begin at the same position.
                clipListener.a = true;
                clipListener.b = position;
                clipListener.c = position;
                clipListener.j = position;
                clipListener.k = position;
                tz1 selectionState = clipListener.l;
                if (selectionState != null) {
                    // Takes a fresh snapshot of the currently selected ids. The drag compares
                    // against this baseline, not the live set.
                    AbstractCollection selectedSet = new HashSet<>();
                    selectionState.d = selectedSet;
                    DelegateHolder2 selectionHandler = (DelegateHolder2) selectionState.c;
                    LinkedHashSet uniqueIds = ((ClipHistoryAdapter) selectionHandler.delegate).uniqueIds;
                    if (uniqueIds != null) {
                        selectedSet.addAll(uniqueIds);
                    }
                    // Records whether the pressed row was selected before the gesture.
                    selectionState.a = ((HashSet) selectionState.d).contains(position);
                    switch (Outlines.ordinalOf(selectionState.b)) {
                        // Mode ordinal 0 always selects. Ordinals 1 to 3 set the row to the
                        // opposite of its state in the snapshot. Any other ordinal changes
                        // nothing.
                        case 0:
                            selectionHandler.K(position, position, true);
                            break;
                        case 1:
                            selectionHandler.K(position, position, !((HashSet) selectionState.d).contains(position));
                            break;
                        case 2:
                            selectionHandler.K(position, position, !selectionState.a);
                            break;
                        case 3:
                            selectionHandler.K(position, position, !selectionState.a);
                            break;
                        default:
                            break;
                    }
                }
            }
            if (clipHistoryAdapter.showMarkers) {
                // When toggleEditMode() returns true, the row is not flagged and the event is
                // consumed.
                if (clipHistoryAdapter.toggleEditMode()) {
                    return true;
                }
                ((FlaggedValue) clipHistoryAdapter.x().get(position)).flagged = true;
                clipHistoryAdapter.f();
                return true;
            }
        }
        // Multi-select without markers returns false here, even after the selection update above.
        return false;
    }

    @Override
    public final boolean onPreviewRequested(View view, ViewDragState dragState) {
        QuickPanelController controller = (QuickPanelController) target;
        view.getClass();
        ClipPreviewItem previewItem = controller.currentPreviewItem;
        // With no preview item, no drag is started and false is returned.
        if (previewItem == null) {
            return false;
        }
        Context ctx = view.getContext();
        ctx.getClass();
        View previewView = null;
        Object result = null;
        // Any failure while building the preview, or a zero-sized result, leaves previewView null.
        // The drag below still starts, just without a custom preview.
        measured: {
            Object outcome;
            try {
                RowBinding binding = RowBinding.inflate(LayoutInflater.from(ctx));
                ImageView imageViewLogo = (ImageView) binding.imageViewLogo;
                TextView textViewColor = (TextView) binding.textViewColor;
                TextView textViewSubtitle = (TextView) binding.textViewSubtitle;
                LinearLayout rootLayout = (LinearLayout) binding.root;
                outcome = rootLayout;
                outcome.getClass();
                ((TextView) binding.textViewTitle).setText(ClipPreviewLabels.getPreviewLabel(ctx, previewItem));
                if (previewItem instanceof ClipPreviewItem.Image) {
                    ClipDataStorage storage = ((ClipPreviewItem.Image) previewItem).getInner().getData().getStorage();
                    Bitmap thumbnail = ClipImportKt.loadThumbnail(
                            ((ClipPreviewItem.Image) previewItem).getInner().getData().getDescriptor(), storage);
                    // A missing thumbnail falls back to subtitle text: the preview text if
                    // present, else the label.
                    if (thumbnail != null) {
                        imageViewLogo.setImageBitmap(thumbnail);
                        imageViewLogo.setVisibility(0);
                    } else {
                        String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                        textViewSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                        textViewSubtitle.setVisibility(0);
                    }
                } else if (previewItem instanceof ClipPreviewItem.Video) {
                    Bitmap frame = ClipImportKt.loadVideoFrame(((ClipPreviewItem.Video) previewItem).getInner().getStorage());
                    if (frame != null) {
                        imageViewLogo.setImageBitmap(frame);
                        imageViewLogo.setVisibility(0);
                    } else {
                        String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                        textViewSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                        textViewSubtitle.setVisibility(0);
                    }
                } else if (previewItem instanceof ClipPreviewItem.Color) {
                    Object colorResult;
                    // A malformed hex string makes Color.parseColor throw. That failure is caught
                    // and shown as subtitle text instead of aborting the preview.
                    try {
                        textViewColor.setText(((ClipPreviewItem.Color) previewItem).getInner().getColor());
                        textViewColor.setBackgroundColor(Color.parseColor(((ClipPreviewItem.Color) previewItem).getInner().getContentHex()));
                        textViewColor.setTextColor(Color.parseColor(((ClipPreviewItem.Color) previewItem).getInner().getTitleHex()));
                        Views.setCornerRadius(textViewColor, DensityUtil.dp(4));
                        textViewColor.setVisibility(0);
                        colorResult = Unit.INSTANCE;
                    } catch (Throwable failure) {
                        colorResult = kotlin.ResultKt.createFailure(failure);
                    }
                    if (colorResult instanceof kotlin.Result.Failure) {
                        TextView fallbackSubtitle = (TextView) binding.textViewSubtitle;
                        String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                        fallbackSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                        ((TextView) binding.textViewSubtitle).setVisibility(0);
                    }
                } else {
                    String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                    textViewSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                    textViewSubtitle.setVisibility(0);
                }
                // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. Width is fixed at 150 dp
                // and height is left free; at density 2.0 the width is 300 px.
                rootLayout.measure(View.MeasureSpec.makeMeasureSpec((int) (150.0F
                        * ctx.getResources().getDisplayMetrics().density), 1073741824), 0);
                rootLayout.layout(0, 0, rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight());
                // Breaking out here skips the assignment below, so previewView stays null.
                if (rootLayout.getMeasuredWidth() <= 0) {
                    break measured;
                }
                if (rootLayout.getMeasuredHeight() <= 0) {
                    break measured;
                }
            } catch (Throwable throwable) {
                outcome = kotlin.ResultKt.createFailure(throwable);
            }
            // Only a successfully built view becomes the preview. A captured failure yields null.
            if (!(outcome instanceof kotlin.Result.Failure)) {
                result = outcome;
            }
            previewView = (View) result;
            result = previewView;
        }
        return ClipDragHelper.startDrag(view, previewItem, previewView, new QuickPanelAction(controller, (byte) 1));
    }

    @Override
    public final boolean onViewLongClick(View view) {
        QuickInputFloatWindowController controller = (QuickInputFloatWindowController) target;
        view.getClass();
        QuickInputFloatWindowController.onLongPress(controller);
        return true;
    }

    @Override
    public final void g(lj4 provider) {
        sq7 subscriber = (sq7) target;
        u86 remoteConfigComponent = ((a15) (tc2) provider.get()).a().b;
        ((Set) remoteConfigComponent.e0).add(subscriber);
        hl9 task = ((wa1) remoteConfigComponent.X).b();
        // The fetch result is delivered on the component's own executor, not the caller's thread.
        task.e((Executor) remoteConfigComponent.Z, new SuccessListeners(remoteConfigComponent, task, subscriber, (byte) 9));
        // Level 3 is Log.DEBUG. The registration line is written only when debug logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final Object h() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            default:
                {
                    cc6 uploader = (cc6) obj;
                    // Calls t() on the uploader once for each context that f() returns, always
                    // with the same arguments 1 and false.
                    for (sx context : (Iterable<sx>) ((x85) uploader.b).f(new StoreFunctions((byte) 8))) {
                        ((a52) uploader.c).t(context, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public final void onRegister(py2 entry) {
        TraceSession session = (TraceSession) target;
        // The counter is bumped under the session lock. process() is called after the lock is
        // released, so it does not run while holding it.
        synchronized (session.lock) {
            session.count++;
        }
        session.process(entry);
    }

    @Override
    public final void j() {
        CheckableImageButton iconButton = ((ov5) target).h0;
        y79.e(iconButton, iconButton.getContentDescription());
    }

    @Override
    public final void onActivityResult(Object obj) {
        k(obj);
    }

    public final void k(Object obj) {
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
                    if (intent != null) {
                        key = intent.getStringExtra("key");
                    } else {
                        key = null;
                    }
                    // A result without a "key" extra, or with no result intent at all, changes
                    // nothing.
                    if (key != null) {
                        PluginFormViewModel pluginFormViewModel = (PluginFormViewModel) activity.getViewModel();
                        Pair2 indexedEntry = pluginFormViewModel.findEntryWithIndex();
                        if (indexedEntry != null) {
                            int intValue = ((Number) indexedEntry.first).intValue();
                            FormFields fields = pluginFormViewModel.getFormState();
                            FieldValue entry;
                            if (fields != null) {
                                entry = (FieldValue) q71.z(intValue, fields.values);
                            } else {
                                entry = null;
                            }
                            // Only a DiscriminatedValue entry takes the key. Any other entry type,
                            // or an index with no entry, is left alone.
                            if (entry instanceof DiscriminatedValue) {
                                discriminatedValue = (DiscriminatedValue) entry;
                            }
                            if (discriminatedValue != null) {
                                discriminatedValue.discriminator = key;
                                discriminatedValue.present = true;
                                pluginFormViewModel.updateSelectedValue();
                                MutableStateFlow stateFlow = pluginFormViewModel.stateFlow;
                                Object expected;
                                UiState uiState;
                                // Compare-and-set retry loop. If another writer changed the state
                                // between read and write, the copy is rebuilt from the newer
                                // value, so neither update is lost.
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
                    // Without a "key" extra, no entry screen is opened.
                    if (kindExtra != null) {
                        x8 accountLauncher = activity.accountLauncher;
                        int initialState = KeyedEntryActivity.INITIAL_REQUEST;
                        Collection keys = CollectionsKt.listOf("accounts");
                        // Opens the entry screen with an empty plugin id, the list ["accounts"],
                        // the chosen kind and service "ocr". Its result returns through
                        // accountLauncher.
                        Intent entryIntent = new Intent(activity, KeyedEntryActivity.class).putExtra("plugin_id", "")
                                .putExtra("list", (String[]) keys.toArray(new String[0]));
                        entryIntent.getClass();
                        entryIntent.putExtra("kind", kindExtra);
                        Intent serviceIntent = entryIntent.putExtra("service", "ocr");
                        serviceIntent.getClass();
                        accountLauncher.a(serviceIntent, null);
                    }
                    return;
                }
            case 18:
                {
                    SaveToDownloadsPermissionActivity activity = (SaveToDownloadsPermissionActivity) obj3;
                    boolean granted = (Boolean) obj;
                    int noResultCode = SaveToDownloadsPermissionActivity.noResultCode;
                    // On denial a short toast is shown and the activity finishes, so the save is
                    // never tried without the permission.
                    if (granted) {
                        activity.saveFromIntent();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), R.string.save_to_downloads_failed, 0).show();
                        activity.finish();
                    }
                    return;
                }
            case 19:
                {
                    BindingActivity activity = (ServicesActivity) obj3;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    int baseCode = ServicesActivity.STABLE;
                    activityResult.getClass();
                    AppUtils2 companion = AiSetupActivity.companion;
                    Intent intent = activityResult.getData();
                    companion.getClass();
                    if (intent != null) {
                        message = intent.getStringExtra("message");
                    }
                    // A snackbar appears only when the result carries a "message" extra.
                    if (message != null) {
                        ys5.g(activity.getBinding().root, message, -1).h();
                    }
                    return;
                }
            default:
                {
                    SmsSettingsFragment fragment = (SmsSettingsFragment) obj3;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    int positionFirst = SmsSettingsFragment.POSITION_FIRST;
                    activityResult.getClass();
                    // Only RESULT_OK (-1) proceeds. On any other result the pending rule stays in
                    // FilterHolder.
                    if (activityResult.getResultCode() == -1) {
                        ClipFilterRule pending = FilterHolder.rule;
                        // The pending rule is taken and cleared before launching, so a repeated OK
                        // result cannot save it twice.
                        FilterHolder.rule = null;
                        if (pending != null) {
                            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            CoroutineLauncher.launch(lifecycleScope, Dispatchers.getIO(), null, new SmsFilterRuleSaveCoroutine(pending, fragment, null), 2);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void l(zj5 image) {
        ((lo3) target).l(image);
    }

    @Override
    public final void m(Exception e) {
        dj2 image = (zj5) target;
        LogUtil.error("Barcode scanning failed: " + e.getMessage(), "QrCodeScannerActivity", null);
        // The failure path closes the image as well, since this callback is its last user here.
        image.close();
    }

    @Override
    public final void onCancel() {
        ((TransitionRequest) target).cancel();
    }
}
