package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.welrizo.sdk.IntegrityIssueKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionOpenRuleUi;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.ErrorBannerItemKt;
import app.welrizo.v1.bean.PromptType;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.settings.AppPickerActivity;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;
import app.welrizo.v1.ui.settings.GeneralActivity;
import app.welrizo.v1.ui.settings.MaintenanceActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.reflect.KProperty;

// Two-argument callbacks; the type byte selects which one runs.
public final class ActionLambda implements BinaryFunction {

    /**
     * Selects the branch of invoke that runs; any value not listed as a case (0–19) falls to the
     * delimiter search.
     */
    public final byte type;
    /**
     * Each branch casts this to its own class, so a target that does not fit the type makes invoke
     * throw ClassCastException.
     */
    public final Object target;

    public ActionLambda(Object target, byte type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Every branch casts p1 and p2 to fixed types, and the getClass() calls only force null
     * checks, so a null or wrong argument throws before any state changes. Most branches return
     * unit, but 16 returns a count, and 19 and the default return a pair or null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                AppPickerActivity appPickerActivity = (AppPickerActivity) target;
                String packageName = (String) p1;
                boolean selected = (Boolean) p2;

                packageName.getClass();

                AppPickerViewModel AppPickerViewModel = (AppPickerViewModel) appPickerActivity.getViewModel();
                // The selection set, the stored allApps and the emitted state are all updated, so
                // the stored list and the UI state keep the same flags.
                if (selected) {
                    AppPickerViewModel.selectedPackages.add(packageName);
                } else {
                    AppPickerViewModel.selectedPackages.remove(packageName);
                }

                List<AppEntry> allApps = AppPickerViewModel.allApps;

                ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allApps, 10));

                Iterator iterator2 = allApps.iterator();

                while (iterator2.hasNext()) {
                    AppEntry entry = (AppEntry) iterator2.next();

                    // Only the entry with the toggled package is swapped for a copy carrying the
                    // new flag; the other entries are reused as they are.
                    if (entry.packageName.equals(packageName)) {
                        entry = AppEntry.copy(entry, selected);
                    }
                    newList.add(entry);
                }

                AppPickerViewModel.allApps = newList;

                MutableStateFlow mutableStateFlow = AppPickerViewModel.uiState;

                Object oldValue;
                // The new state is built from the value just read and retried until
                // mutableStateFlow.b accepts that old value, so a concurrent change to uiState is
                // not lost.
                do {
                    oldValue = mutableStateFlow.getValue();

                    AppPickerState state = (AppPickerState) oldValue;

                    List<AppEntry> currentApps = state.apps;

                    ArrayList newApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentApps, 10));
                    Iterator iterator4 = currentApps.iterator();

                    while (iterator4.hasNext()) {
                        AppEntry entry = (AppEntry) iterator4.next();

                        if (entry.packageName.equals(packageName)) {
                            entry = AppEntry.copy(entry, selected);
                        }
                        newApps.add(entry);
                    }

                    AppPickerState updatedState = AppPickerState.copy(state, newApps, false, null, 6);

                    if (mutableStateFlow.compareAndSet(oldValue, updatedState)) {
                        break;
                    }
                } while (true);

                return unit;
            }
            case 1: {
                AppWhitelistActivity activity = (AppWhitelistActivity) target;
                String packageName2 = (String) p1;
                boolean enabled = (Boolean) p2;

                packageName2.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineLauncher.launch(scope, null, null, new AppRuleCoroutine(activity, packageName2, enabled, null, (byte) 1), 3);

                return unit;
            }
            case 2: {
                SourceSettingsFragment fragment = (SourceSettingsFragment) target;
                SettingItem item = (SettingItem) p1;
                boolean enabled2 = (Boolean) p2;

                item.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineLauncher.launch(scope2, null, null, new AppRuleCoroutine(fragment, item, enabled2, null, (byte) 2), 3);

                return unit;
            }
            case 3: {
                ClipDetailView clipDetailView = (ClipDetailView) target;
                Integer width = (Integer) p1;
                // The intValue calls only reject null before the boxed values are passed on.
                width.intValue();
                Integer height = (Integer) p2;
                height.intValue();

                Function2 callback = clipDetailView.onMediaDimensionsChanged;

                if (callback != null) {
                    callback.invoke(width, height);
                }

                return unit;
            }
            case 4: {
                CloudSyncActivity cloudSyncActivity = (CloudSyncActivity) target;

                SettingItem toggledItem = (SettingItem) p1;
                boolean enabled3 = (Boolean) p2;

                toggledItem.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope3 = LifecycleOwnerKt.getLifecycleScope(cloudSyncActivity);
                CoroutineLauncher.launch(scope3, null, null, new CloudSyncToggleHandler(toggledItem, enabled3, cloudSyncActivity, null), 3);

                return unit;
            }
            case 5: {
                CloudSyncConfigActivity activity2 = (CloudSyncConfigActivity) target;
                SettingItem settingItem = (SettingItem) p1;
                boolean enabled4 = (Boolean) p2;

                settingItem.getClass();

                CloudConfigHelper helper = (CloudConfigHelper) activity2.getViewModel();

                PasswordSource settingsData = helper.settingItems;

                // A null list from settingsData is written back as null rather than replaced by an
                // empty list.
                List<SettingItem> currentSettings = (List) settingsData.getValue();

                List<SettingItem> newSettings;

                if (currentSettings == null) {
                    newSettings = null;
                } else {
                    newSettings = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentSettings, 10));

                    Iterator iterator6 = currentSettings.iterator();
                    while (iterator6.hasNext()) {
                        SettingItem item = (SettingItem) iterator6.next();
                        // Every item whose type equals the toggled item's type gets the new flag,
                        // not just the first one.
                        if (Intrinsics.areEqual(item.type, settingItem.type)) {
                            item = SettingItem.copy(item, null, enabled4, null, null, null, false, 4087);
                        }
                        newSettings.add(item);
                    }
                }

                settingsData.setValue(newSettings);

                return unit;
            }
            case 6: {
                CollectionOpenRuleActivity activity3 = (CollectionOpenRuleActivity) target;
                CollectionOpenRuleUi ruleUi = (CollectionOpenRuleUi) p1;
                boolean enabled5 = (Boolean) p2;

                ruleUi.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope4 = LifecycleOwnerKt.getLifecycleScope(activity3);
                CoroutineLauncher.launch(scope4, null, null, new AppRuleCoroutine(activity3, ruleUi, enabled5, null, (byte) 3), 3);

                return unit;
            }
            case 7: {
                CollectionsSettingActivity activity4 = (CollectionsSettingActivity) target;
                ((Integer) p1).intValue();
                // The first argument is unboxed only to reject null; the second is the position of
                // the item in the adapter's list.
                int index = (Integer) p2;

                CollectionsAdapter3 adapter = activity4.collectionsAdapter;

                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCollectionsAdapter");
                    throw null;
                }

                List<CollectionsItem> items = adapter.x();
                items.getClass();

                CollectionsItem current = (CollectionsItem) q71.z(index, items);
                CollectionRuleSelection selection = null;

                // A selection is made only for a deletable item, and only when at least two
                // deletable items exist, so another deletable item can be named.
                if (current != null && current.getCanDelete()) {
                    List cleanItems = new ArrayList();
                    Iterator iterator7 = items.iterator();

                    while (iterator7.hasNext()) {
                        CollectionsItem candidate = (CollectionsItem) iterator7.next();
                        if (candidate.getCanDelete()) {
                            cleanItems.add(candidate);
                        }
                    }

                    if (cleanItems.size() > 1) {
                        int size = cleanItems.size();
                        int found = 0;

                        // Position of the removed item among the deletable ones, or -1.
                        do {
                            if (found >= size) {
                                found = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((CollectionsItem) cleanItems.get(found)).getId(), current.getId())) {
                                break;
                            }
                            found++;
                        } while (true);

                        // The item is paired with a neighbour among the deletable items: the next
                        // one (flag true) when it is first, otherwise the previous one (flag
                        // false). For example, with deletable ids [a, b, c], a gives (a, b, true)
                        // and c gives (c, b, false).
                        if (found >= 0) {
                            if (found == 0) {
                                selection = new CollectionRuleSelection(current.getId(), ((CollectionsItem) cleanItems.get(1)).getId(), true);
                            } else {
                                selection = new CollectionRuleSelection(current.getId(), ((CollectionsItem) cleanItems.get(found - 1)).getId(), false);
                            }
                        }
                    }
                }

                if (selection != null) {
                    CollectionsAdapter3 adapter2 = activity4.collectionsAdapter;

                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCollectionsAdapter");
                        throw null;
                    }

                    // Editable mode is switched off before SettingsCoroutineBlock is handed the
                    // selection.
                    if (adapter2.editable) {
                        adapter2.editable = false;

                        int count2 = adapter2.c();

                        adapter2.X.d(0, count2, null);
                    }

                    androidx.lifecycle.LifecycleCoroutineScope scope5 = LifecycleOwnerKt.getLifecycleScope(activity4);
                    CoroutineLauncher.launch(scope5, kotlinx.coroutines.Dispatchers.getIO(), null, new SettingsCoroutineBlock(activity4, selection, null, (byte) 4), 2);
                }

                return unit;
            }
            case 8: {
                SettingsToggleScreen settingsScreen = (SettingsToggleScreen) target;
                SettingItem settingItem2 = (SettingItem) p1;
                boolean enabled6 = (Boolean) p2;

                settingItem2.getClass();

                settingsScreen.onSettingToggled(settingItem2, enabled6);

                return unit;
            }
            case 9: {
                ClipSyncViewModel contentChangeHandler = (ClipSyncViewModel) target;
                String text = (String) p1;
                int value = (Integer) p2;
                text.getClass();

                contentChangeHandler.events.postValue(new BucketColorSelection(text, value));

                return unit;
            }
            case 10: {
                DeviceSettingActivity settingActivity = (DeviceSettingActivity) target;
                SettingItem settingItem3 = (SettingItem) p1;
                boolean enabled7 = (Boolean) p2;

                settingItem3.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope6 = LifecycleOwnerKt.getLifecycleScope(settingActivity);
                CoroutineLauncher.launch(scope6, null, null, new DeviceToggleCoroutine(settingItem3, settingActivity, enabled7, null), 3);

                return unit;
            }
            case 11: {
                GeneralActivity activity5 = (GeneralActivity) target;
                SettingItem item2 = (SettingItem) p1;
                boolean enabled8 = (Boolean) p2;

                item2.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope7 = LifecycleOwnerKt.getLifecycleScope(activity5);
                CoroutineLauncher.launch(scope7, null, null, new GeneralSettingCoroutine(item2, activity5, enabled8, null), 3);

                return unit;
            }
            case 12: {
                MaintenanceActivity maintenanceActivity = (MaintenanceActivity) target;
                SettingItem maintenanceItem = (SettingItem) p1;
                ((Boolean) p2).getClass();

                maintenanceItem.getClass();

                SettingType type2 = maintenanceItem.type;

                // Only integrity issue rows react. The Boolean argument is ignored, and each call
                // flips the selection instead.
                if (Intrinsics.areEqual(type2, SettingType.MaintenanceSetting.IntegrityIssueRow.INSTANCE)) {
                    // A row with no entry in pendingValues does nothing.
                    IntegrityIssueKind kind = (IntegrityIssueKind) maintenanceActivity.pendingValues.get(maintenanceItem);

                    if (kind != null) {
                        IntegrityViewModel integrityViewModel = (IntegrityViewModel) maintenanceActivity.getViewModel();

                        PasswordSource stateStore = integrityViewModel.reportData;

                        IntegrityReport report = (IntegrityReport) stateStore.getValue();

                        // Rows are only toggled while no scan or fix is running.
                        if (report != null && !report.fixInProgress && !report.scanInProgress) {
                            List<IntegrityRow> rows = report.rows;

                            List<IntegrityRow> mappedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            Iterator iterator12 = rows.iterator();

                            while (iterator12.hasNext()) {
                                IntegrityRow row = (IntegrityRow) iterator12.next();

                                // All unresolved rows of the same kind flip together; resolved
                                // rows and rows of other kinds stay as they are.
                                if (row.kind == kind && !row.resolved) {
                                    boolean selected = !row.selected;
                                    long rowId = row.id;
                                    boolean critical = row.critical;

                                    kind.getClass();

                                    row = new IntegrityRow(kind, rowId, false, critical, selected);
                                }

                                mappedRows.add(row);
                            }

                            stateStore.setValue(IntegrityReport.copy(report, false, null, null, false, 0L, 0L, mappedRows, false, 0L, 0L, null, null, null, 8127));
                        }
                    }
                }

                return unit;
            }
            case 13: {
                ErrorResult3 result = (ErrorResult3) target;
                LinearLayout root = (LinearLayout) p1;
                Context context = (Context) p2;

                root.getClass();
                context.getClass();

                ActionDispatcher2 action = new ActionDispatcher2(context, result, (byte) 18);

                PluginFormViews.addCard(root, BannerLevel.ERROR, 8, action);

                return unit;
            }
            case 14: {
                PluginViewModel pluginViewModel = (PluginViewModel) target;
                PluginState2 pluginState = (PluginState2) p1;
                LoadState3 loadState = (LoadState3) p2;

                MutableStateFlow stateFlow = pluginViewModel.uiState;
                Object expected;
                Object current3;

                // This is the same read-copy-retry pattern as in case 0. Only the plugin state and
                // load state are replaced, and the loop repeats until stateFlow.b accepts the
                // value it read.
                do {
                    current3 = stateFlow.getValue();
                    expected = (PluginDetailState) current3;

                    expected = PluginDetailState.copy((PluginDetailState) expected, false, null, pluginState, null, null, null, null, null, loadState, 504);

                } while (!stateFlow.compareAndSet(current3, expected));

                return unit;
            }
            case 15: {
                QuickInputCodeManager manager = (QuickInputCodeManager) target;
                int deltaX = (Integer) p1;
                int deltaY = (Integer) p2;

                View view = manager.windowView;
                WindowManager.LayoutParams layoutParams = manager.layoutParams;

                // Without a window view or layout params nothing moves, but onPositionChanged
                // still runs below.
                if (view == null || layoutParams == null) {
                } else {
                    Context context2 = manager.appContext;

                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }

                    Pair2 bounds = PopupLinkUtils.measure(view, context2);
                    int width = ((Number) bounds.first).intValue();
                    int height2 = ((Number) bounds.second).intValue();

                    // Offsets are added to the current window position before clamping. For
                    // example, x = 100 with deltaX = -30 gives rawX = 70.
                    int rawX = layoutParams.x + deltaX;
                    int rawY = layoutParams.y + deltaY;

                    Context context3 = manager.appContext;

                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }

                    // A hidden keyboard passes 0 to clampToScreen instead of the stored
                    // keyboardHeight.
                    int keyboardHeight = manager.keyboardHidden ? 0 : manager.keyboardHeight;

                    bounds = PopupLinkUtils.clampToScreen(context3, rawX, rawY, width, height2, keyboardHeight);

                    int newX = ((Number) bounds.first).intValue();
                    int newY = ((Number) bounds.second).intValue();

                    bounds = manager.adjustPosition(newX, newY, height2);

                    int finalX = ((Number) bounds.first).intValue();
                    int finalY = ((Number) bounds.second).intValue();

                    // The position is stored in layoutParams even if updateViewLayout fails, so
                    // the next drag starts from the adjusted position.
                    layoutParams.x = finalX;
                    layoutParams.y = finalY;

                    // A failed window update is logged and swallowed, so the drag keeps going.
                    try {
                        ViewManager windowManager = manager.windowManager;

                        if (windowManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                            throw null;
                        }

                        windowManager.updateViewLayout(view, layoutParams);
                    } catch (Exception e) {
                        StringUtils.logError("Failed to move QuickCode window: ", e.getMessage(), "QuickInputCodeManager", null);
                    }
                }

                // This is reported on every move, including moves where no window was updated.
                manager.onPositionChanged("drag-move");

                return unit;
            }
            case 16: {
                rb5 collector = (rb5) target;
                int count4 = (Integer) p1;
                ig1 element = (ig1) p2;

                // Each element of the emitting context is compared with the element under the same
                // key in collector.Y; p1 carries the running count.
                jg1 key = element.getKey();

                ig1 collectElement = collector.Y.v(key);

                if (key == c09.f0) {
                    // The emitting job must descend from the collecting job.
                    v53 collectJob = (v53) collectElement;
                    v53 emissionParent = (v53) element;

                    // The walk climbs parents only while the job is an ed5. It stops at the
                    // collecting job, at any other kind of job, or when there is no parent handle.
                    while (emissionParent != null) {
                        if (emissionParent == collectJob || !(emissionParent instanceof ed5)) {
                            break;
                        }
                        ik0 parentHandle = (ik0) x2.a.getObjectVolatile(emissionParent, h63.X);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }

                    // The count grows only when a collecting job exists; if both sides are null it
                    // passes through unchanged.
                    if (emissionParent == collectJob) {
                        if (collectJob != null) {
                            count4++;
                        }

                        return count4;
                    }

                    throw new IllegalStateException((
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    emissionParent +
                                    ", expected child of " +
                                    collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    ).toString());
                }

                // Any other key must map to the identical element. Integer.MIN_VALUE marks a
                // mismatch, and later +1 steps keep the total far below any real element count.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }

                return count4 + 1;
            }
            case 17: {
                BannerHost bannerHost = (BannerHost) target;
                a56 snackbarHostLazy = bannerHost.snackbarHost;
                ServiceStatusRow serviceStatusRow = (ServiceStatusRow) p1;

                View view2 = (View) p2;
                serviceStatusRow.getClass();
                RowId rowId3 = serviceStatusRow.rowId;

                view2.getClass();

                ViewUtils.performClickFeedback(view2);

                // The tap has no further effect unless bannerHost.u() holds; click feedback is
                // given either way.
                if (bannerHost.u()) {
                    PromptType promptType = serviceStatusRow.promptType;

                    // The branch is chosen by ordinal, so reordering the RowId constants changes
                    // which action a row triggers.
                    switch (rowId3.ordinal()) {
                        case 0:
                            // The local network permission prompt shows a banner instead of
                            // starting this row's coroutine.
                            if (promptType == PromptType.LOCAL_NETWORK_PERMISSION_REQUIRED) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                                break;
                            }
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine(bannerHost, null, (byte) 2), 3);
                            break;

                        case 1:
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine(bannerHost, null, (byte) 4), 3);
                            break;

                        case 2:
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine(bannerHost, null, (byte) 6), 3);
                            break;

                        case 3:
                        case 4:
                        case 11:
                            // These rows only show a banner; without a prompt the tap does nothing
                            // more.
                            if (promptType != null) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                            }
                            break;

                        case 5:
                            if (promptType != null) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                            }
                            break;

                        case 6:
                            DialogHelper.show(new DialogInfo(Objects.requireNonNull(bannerHost.p(R.string.accessibility_permission_dialog_title)),
                                    Objects.requireNonNull(bannerHost.p(R.string.accessibility_service_description)), null,
                                    R.string.allow_and_continue, new ServiceRowCallback(bannerHost, (byte) 2), 4), bannerHost.S());
                            break;

                        case 7:
                            AccessibilityClipboardMonitor.requestPermission(bannerHost.S());
                            break;

                        case 8:
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine2(bannerHost, view2, null, (byte) 25), 3);
                            break;

                        case 9: {
                            yj activity6 = bannerHost.S();
                            MonitoringSetupRouterActivity.start(activity6, MonitoringSetupMode.RepairCurrent);
                            break;
                        }

                        case 10: {
                            ShizukuAuthNavigator shizuku = ShizukuAuthActivity.Companion;

                            yj activity7 = bannerHost.S();

                            shizuku.getClass();

                            String userServicePath = ShizukuAuthNavigator.routeFor(ShizukuAuthRoute.UserService);
                            userServicePath.getClass();

                            ShizukuAuthState state3 = ShizukuAuthRouteLookup.lookup(userServicePath);

                            ShizukuAuthNavigator.start(activity7, userServicePath, state3);
                            break;
                        }

                        case 12:
                        case 13:
                        case 14:
                        case 15: {
                            // A pending prompt takes priority over opening the window settings.
                            if (promptType != null) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                                break;
                            }

                            WindowType.Companion.getClass();

                            // This is a linear search for the first WindowType whose rowId
                            // matches; when none matches, the tap does nothing more.
                            x1 iterator13 = (x1) WindowType.entries.iterator();

                            Object windowType;
                            do {
                                if (!iterator13.hasNext()) {
                                    windowType = null;
                                    break;
                                }
                                windowType = iterator13.next();
                            } while (((WindowType) windowType).rowId != rowId3);

                            WindowType windowTypeE = (WindowType) windowType;

                            if (windowTypeE != null) {
                                int initTrigger = QuickInputWindowSettingActivity.DEFAULT_VALUE;
                                yj activity8 = bannerHost.S();

                                FeatureType featureType = windowTypeE.featureType;

                                featureType.getClass();

                                Intent intent = new Intent(activity8, QuickInputWindowSettingActivity.class);

                                intent.putExtra("extra_feature_type", featureType);

                                ClipTaskRunnable.launch(activity8, intent);
                            }
                            break;
                        }

                        // After Assertions.unreachable(), invoke yields null instead of unit.
                        default:
                            Assertions.unreachable();
                            return null;
                    }
                }

                return unit;
            }
            case 18: {
                ClipboardHost clipboardHost = (ClipboardHost) target;
                String content = (String) p1;
                int flag = (Integer) p2;
                content.getClass();

                clipboardHost.events.h(new ClipEvent(content, flag));

                return unit;
            }
            case 19: {
                // These are the candidate strings. The branch returns (start index, matched
                // length) for the first match at or after startIndex, or null.
                List triples = (List) target;

                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;

                sequence.getClass();

                Pair2 matchResult = null;
                // A single candidate uses one substring search via vy5.t, without clamping a
                // negative start.
                if (triples.size() == 1) {
                    String single = (String) q71.O(triples);

                    int index2 = vy5.t(sequence, single, startIndex, false, 4);
                    if (index2 >= 0) {
                        Integer firstIndex = index2;
                        matchResult = new Pair2(firstIndex, single);
                    }
                } else {
                    // A negative start is clamped to 0 only on the multi-candidate path.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    f23 intRange = new h23(startIndex, sequence.length(), 1);

                    // Each position from startIndex up to intRange.Y is tried in turn, testing
                    // candidates in list order. So the earliest position wins, and at the same
                    // position the earlier list entry wins. For example, ["ab", "b"] in "xab"
                    // matches "ab" at 1.
                    if (sequence instanceof String) {
                        Object foundMatch;
                        int current10;
                        // A start past intRange.Y leaves the result null; an empty candidate list
                        // also yields null.
                        if (startIndex <= intRange.Y) {
                            current10 = startIndex;
                            while (true) {
                                Iterator iterator14 = triples.iterator();
                                foundMatch = null;
                                while (true) {
                                    if (iterator14.hasNext()) {
                                        Object oldValue2 = iterator14.next();
                                        String next4 = (String) oldValue2;

                                        if (!next4.regionMatches(0, (String) sequence, current10, next4.length())) {
                                            continue;
                                        }

                                        foundMatch = oldValue2;
                                    }
                                    break;
                                }
                                if (foundMatch != null) {
                                    break;
                                }
                                if (current10 == intRange.Y) {
                                    foundMatch = null;
                                    break;
                                }
                                current10++;
                            }
                            String found3 = (String) foundMatch;
                            if (found3 == null) {
                                matchResult = null;
                            } else {
                                Integer matchIndex = current10;
                                matchResult = new Pair2(matchIndex, found3);
                            }
                        }
                    } else {
                        Object foundMatch;
                        int current11;
                        if (startIndex <= intRange.Y) {
                            current11 = startIndex;
                            while (true) {
                                Iterator iterator15 = triples.iterator();
                                foundMatch = null;
                                while (true) {
                                    if (iterator15.hasNext()) {
                                        Object oldValue3 = iterator15.next();
                                        String next5 = (String) oldValue3;

                                        if (!vy5.C(next5, 0, sequence, current11, next5.length(), false)) {
                                            continue;
                                        }

                                        foundMatch = oldValue3;
                                    }
                                    break;
                                }
                                if (foundMatch != null) {
                                    break;
                                }
                                if (current11 == intRange.Y) {
                                    foundMatch = null;
                                    break;
                                }
                                current11++;
                            }
                            String found4 = (String) foundMatch;
                            if (found4 == null) {
                                matchResult = null;
                            } else {
                                Integer matchIndex2 = current11;
                                matchResult = new Pair2(matchIndex2, found4);
                            }
                        }
                    }
                }

                // The matched string is replaced by its length, so the example above returns (1,
                // 2).
                if (matchResult != null) {
                    Object index3 = matchResult.first;
                    Integer matchLength = ((String) matchResult.second).length();
                    matchResult = new Pair2(index3, matchLength);
                }

                return matchResult;
            }
            default: {
                char[] delimiters = (char[]) target;

                CharSequence text3 = (CharSequence) p1;

                int index5 = (Integer) p2;
                text3.getClass();

                // This finds the first delimiter char at or after index5. A match is always one
                // char long, giving (position, 1); no match gives null.
                int match = vy5.u(text3, delimiters, index5, false);

                if (match >= 0) {
                    Integer start = match;
                    Integer length = 1;
                    return new Pair2(start, length);
                }

                return null;
            }
        }
    }
}
