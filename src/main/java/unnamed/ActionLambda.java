/*
 * Runs one of several two-argument callbacks for settings screens, views and text scanning, chosen
 * by the type byte fixed at construction. Each case casts the target and both arguments to the
 * types it expects. It then updates view-model state directly, posts an event, forwards to another
 * callback, adds a view, or launches a coroutine on the target's lifecycle scope. Every numbered
 * case returns Unit, while the default case returns a Pair2 or null.
 */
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
     * Selects the branch in invoke: bytes 0 to 7 and 9 to 13 have their own cases, and any other
     * value, 8 included, falls through to the default case.
     */
    public final byte type;
    /**
     * Receiver for the chosen case; its runtime class must match what that case casts to, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ActionLambda(Object target, byte type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Both arguments are cast per case, so callers must pass the pair that matches the type byte;
     * a null where a case calls getClass or unboxes throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // Toggles one package in the app picker: updates the selected set, then replaces every
            // entry with that package name in both allApps and the published state with a copy
            // carrying the new selected flag.
            case 0: {
                AppPickerActivity appPickerActivity = (AppPickerActivity) target;
                String packageName = (String) p1;
                boolean selected = (Boolean) p2;

                // Explicit null check; a null package name fails here before any state is touched.
                packageName.getClass();

                AppPickerViewModel AppPickerViewModel = appPickerActivity.getViewModel();
                if (selected) {
                    AppPickerViewModel.selectedPackages.add(packageName);
                } else {
                    AppPickerViewModel.selectedPackages.remove(packageName);
                }

                List<AppEntry> allApps = AppPickerViewModel.allApps;

                // Presizes the list to the source size, because every entry is copied across
                // whether or not it matches.
                ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allApps, 10));

                Iterator iterator2 = allApps.iterator();

                while (iterator2.hasNext()) {
                    AppEntry entry = (AppEntry) iterator2.next();

                    // Every entry with an equal package name is replaced, so duplicates are all
                    // updated.
                    if (entry.packageName.equals(packageName)) {
                        entry = AppEntry.copy(entry, selected);
                    }
                    newList.add(entry);
                }

                AppPickerViewModel.allApps = newList;

                MutableStateFlow mutableStateFlow = AppPickerViewModel.uiState;

                Object oldValue;
                // Read-modify-write loop on the state flow: the apps list is rebuilt from the
                // value just read, so a concurrent update between getValue and compareAndSet is
                // not overwritten.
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

                    // On failure another writer changed uiState first, and the loop rebuilds from
                    // the fresher value; on success the new state is published and the loop ends.
                    if (mutableStateFlow.compareAndSet(oldValue, updatedState)) {
                        break;
                    }
                } while (true);

                return unit;
            }
            // Starts the package rule change as an AppRuleCoroutine, variant byte 1, on the
            // activity's lifecycle scope instead of doing it inline.
            case 1: {
                AppWhitelistActivity activity = (AppWhitelistActivity) target;
                String packageName2 = (String) p1;
                boolean enabled = (Boolean) p2;

                packageName2.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineLauncher.launch(scope, null, null, new AppRuleCoroutine(activity, packageName2, enabled, null, (byte) 1), 3);

                return unit;
            }
            // Same coroutine class as the app case, but with the fragment as receiver and variant
            // byte 2.
            case 2: {
                SourceSettingsFragment fragment = (SourceSettingsFragment) target;
                SettingItem item = (SettingItem) p1;
                boolean enabled2 = (Boolean) p2;

                item.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineLauncher.launch(scope2, null, null, new AppRuleCoroutine(fragment, item, enabled2, null, (byte) 2), 3);

                return unit;
            }
            // Relays a media size report to the view's dimension listener; the unboxing calls
            // throw if either value is null even when no listener is set.
            case 3: {
                ClipDetailView clipDetailView = (ClipDetailView) target;
                Integer width = (Integer) p1;
                width.intValue();
                Integer height = (Integer) p2;
                height.intValue();

                Function2 callback = clipDetailView.onMediaDimensionsChanged;

                // The listener is optional, and the report is dropped when it is unset.
                if (callback != null) {
                    callback.invoke(width, height);
                }

                return unit;
            }
            // Hands the toggled cloud sync item and its new state to CloudSyncToggleHandler on the
            // activity's lifecycle scope.
            case 4: {
                CloudSyncActivity cloudSyncActivity = (CloudSyncActivity) target;

                SettingItem toggledItem = (SettingItem) p1;
                boolean enabled3 = (Boolean) p2;

                toggledItem.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope3 = LifecycleOwnerKt.getLifecycleScope(cloudSyncActivity);
                CoroutineLauncher.launch(scope3, null, null, new CloudSyncToggleHandler(toggledItem, enabled3, cloudSyncActivity, null), 3);

                return unit;
            }
            // Updates the config list synchronously instead of launching work: each item whose
            // type equals the toggled item's type gets a copy with the new enabled flag.
            case 5: {
                CloudSyncConfigActivity activity2 = (CloudSyncConfigActivity) target;
                SettingItem settingItem = (SettingItem) p1;
                boolean enabled4 = (Boolean) p2;

                settingItem.getClass();

                CloudConfigHelper helper = activity2.getViewModel();

                PasswordSource settingsData = helper.settingItems;

                List<SettingItem> currentSettings = (List) settingsData.getValue();

                List<SettingItem> newSettings;

                // A list that was never loaded stays null and is written back as null rather than
                // becoming empty.
                if (currentSettings == null) {
                    newSettings = null;
                } else {
                    newSettings = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentSettings, 10));

                    Iterator iterator6 = currentSettings.iterator();
                    while (iterator6.hasNext()) {
                        SettingItem item = (SettingItem) iterator6.next();
                        if (Intrinsics.areEqual(item.type, settingItem.type)) {
                            item = SettingItem.copy(item, null, enabled4, null, null, null, false, 4087);
                        }
                        newSettings.add(item);
                    }
                }

                // Always writes a new list object, so observers of settingItems see a change even
                // if no type matched.
                settingsData.setValue(newSettings);

                return unit;
            }
            // Collection open rule toggle, run as AppRuleCoroutine variant byte 3.
            case 6: {
                CollectionOpenRuleActivity activity3 = (CollectionOpenRuleActivity) target;
                CollectionOpenRuleUi ruleUi = (CollectionOpenRuleUi) p1;
                boolean enabled5 = (Boolean) p2;

                ruleUi.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope4 = LifecycleOwnerKt.getLifecycleScope(activity3);
                CoroutineLauncher.launch(scope4, null, null, new AppRuleCoroutine(activity3, ruleUi, enabled5, null, (byte) 3), 3);

                return unit;
            }
            // Handles deleting the collection at the index in the second argument. The first
            // argument is only unboxed. A replacement collection is picked from the other
            // deletable ones.
            case 7: {
                CollectionsSettingActivity activity4 = (CollectionsSettingActivity) target;
                ((Integer) p1).intValue();
                int index = (Integer) p2;

                CollectionsAdapter3 adapter = activity4.collectionsAdapter;

                // The adapter is set after construction; a callback arriving before then throws
                // instead of silently doing nothing.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCollectionsAdapter");
                    throw null;
                }

                List<CollectionsItem> items = adapter.getItems();
                items.getClass();

                CollectionsItem current = (CollectionsItem) CollectionUtils.getOrNull(index, items);
                CollectionRuleSelection selection = null;

                // Nothing happens when the index has no item or the item cannot be deleted.
                if (current != null && current.getCanDelete()) {
                    List cleanItems = new ArrayList();
                    Iterator iterator7 = items.iterator();

                    while (iterator7.hasNext()) {
                        CollectionsItem candidate = (CollectionsItem) iterator7.next();
                        if (candidate.getCanDelete()) {
                            cleanItems.add(candidate);
                        }
                    }

                    // At least two deletable collections are needed so one remains to take over
                    // from the removed one.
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

                        if (found >= 0) {
                            // Example with deletable ids A, B, C: deleting A finds 0 and selects B
                            // with the flag true; deleting C finds 2 and selects B with the flag
                            // false. A result of -1 leaves selection null.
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

                    // Leaves edit mode first and rebinds every row, from 0 to the item count, so
                    // no row keeps showing edit controls.
                    if (adapter2.editable) {
                        adapter2.editable = false;

                        int count2 = adapter2.getItemCount();

                        adapter2.notifyItemRangeChanged(0, count2, null);
                    }

                    androidx.lifecycle.LifecycleCoroutineScope scope5 = LifecycleOwnerKt.getLifecycleScope(activity4);
                    // The deletion and reselection run on the IO dispatcher, not the main thread.
                    CoroutineLauncher.launch(scope5, kotlinx.coroutines.Dispatchers.getIO(), null, new SettingsCoroutineBlock(activity4, selection, null, (byte) 4), 2);
                }

                return unit;
            }
            // Publishes the text and integer as one BucketColorSelection event; postValue hands it
            // to the main thread, so this call may come from any thread.
            case 9: {
                ClipSyncViewModel contentChangeHandler = (ClipSyncViewModel) target;
                String text = (String) p1;
                int value = (Integer) p2;
                text.getClass();

                contentChangeHandler.events.postValue(new BucketColorSelection(text, value));

                return unit;
            }
            // Device setting toggle, passed with the activity to DeviceToggleCoroutine on its
            // lifecycle scope.
            case 10: {
                DeviceSettingActivity settingActivity = (DeviceSettingActivity) target;
                SettingItem settingItem3 = (SettingItem) p1;
                boolean enabled7 = (Boolean) p2;

                settingItem3.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope6 = LifecycleOwnerKt.getLifecycleScope(settingActivity);
                CoroutineLauncher.launch(scope6, null, null, new DeviceToggleCoroutine(settingItem3, settingActivity, enabled7, null), 3);

                return unit;
            }
            // General setting toggle, passed with the activity to GeneralSettingCoroutine on its
            // lifecycle scope.
            case 11: {
                GeneralActivity activity5 = (GeneralActivity) target;
                SettingItem item2 = (SettingItem) p1;
                boolean enabled8 = (Boolean) p2;

                item2.getClass();

                androidx.lifecycle.LifecycleCoroutineScope scope7 = LifecycleOwnerKt.getLifecycleScope(activity5);
                CoroutineLauncher.launch(scope7, null, null, new GeneralSettingCoroutine(item2, activity5, enabled8, null), 3);

                return unit;
            }
            // Flips the checked state of integrity rows of one issue kind. The boolean argument is
            // only null-checked, because the new value comes from inverting each row.
            case 12: {
                MaintenanceActivity maintenanceActivity = (MaintenanceActivity) target;
                SettingItem maintenanceItem = (SettingItem) p1;
                ((Boolean) p2).getClass();

                maintenanceItem.getClass();

                SettingType type2 = maintenanceItem.type;

                // Only integrity issue rows react; any other maintenance item is ignored.
                if (Intrinsics.areEqual(type2, SettingType.MaintenanceSetting.IntegrityIssueRow.INSTANCE)) {
                    // The issue kind is looked up by the item itself; an item with no entry does
                    // nothing.
                    IntegrityIssueKind kind = (IntegrityIssueKind) maintenanceActivity.pendingValues.get(maintenanceItem);

                    if (kind != null) {
                        IntegrityViewModel integrityViewModel = maintenanceActivity.getViewModel();

                        PasswordSource stateStore = integrityViewModel.stateHolder;

                        IntegrityUiState report = (IntegrityUiState) stateStore.getValue();

                        // Rows are only toggled while no scan or fix is running.
                        if (report != null && !report.busy && !report.loading) {
                            List<IntegrityRow> rows = report.rows;

                            List<IntegrityRow> mappedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            Iterator iterator12 = rows.iterator();

                            while (iterator12.hasNext()) {
                                IntegrityRow row = (IntegrityRow) iterator12.next();

                                // Read-only rows and rows of other kinds pass through unchanged,
                                // and all matching rows are flipped.
                                if (row.kind == kind && !row.isReadOnly) {
                                    boolean selected = !row.checked;
                                    long rowId = row.count;
                                    boolean critical = row.isDestructive;

                                    kind.getClass();

                                    // Replaces the row with one built from its kind, count,
                                    // destructive flag and inverted checked value.
                                    row = new IntegrityRow(kind, rowId, false, critical, selected);
                                }

                                mappedRows.add(row);
                            }

                            // Publishes a copy of the report with the rebuilt rows, so observers
                            // get a new state object.
                            stateStore.setValue(IntegrityUiState.copy(report, false, null, null, false, 0L, 0L, mappedRows, false, 0L, 0L, null, null, null, 8127));
                        }
                    }
                }

                return unit;
            }
            // Adds an error card to the given layout; tapping it runs ActionDispatcher2 variant 18
            // with the context and this error result.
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
            // Treats the target as a delimiter set and finds the first delimiter at or after the
            // start index in the second argument. It returns its position and length, or null when
            // there is none.
            default: {
                char[] delimiters = (char[]) target;

                CharSequence text3 = (CharSequence) p1;

                int index5 = (Integer) p2;
                text3.getClass();

                // Case-sensitive search. For example, text "a,b" with delimiter ',' from index 0
                // gives 1, and from index 2 gives -1.
                int match = kotlin.text.StringsKt.indexOfAny(text3, delimiters, index5, false);

                if (match >= 0) {
                    Integer start = match;
                    Integer length = 1;
                    // Each delimiter is a single char, so the match length is always 1.
                    return new Pair2(start, length);
                }

                return null;
            }
        }
    }
}
