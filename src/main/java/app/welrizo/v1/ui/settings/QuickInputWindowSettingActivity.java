/*
 * Settings screen for one quick-input feature variant; the variant, read lazily through
 * getFeatureType, picks the title, the preview and the permissions required. Enable toggles go
 * through collectMissingPermissions: if nothing is missing the view model is updated at once,
 * otherwise the switch is turned back off, pendingFeatureEnable is set and the missing steps are
 * queued in the PermissionRequestQueue, whose results arrive in onFinished. Pending enable or
 * code-behavior requests are written to the saved-state bundle, read back in onCreate, and
 * replayed by the next onResume through hasPendingRestore. Other rows either launch view-model
 * coroutines on the IO dispatcher or open popup menus whose listeners apply the chosen option.
 */
package app.welrizo.v1.ui.settings;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.sdk.QuickInputPrefix;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.enums.AnimationDirection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import unnamed.AliasMappings;
import unnamed.AppPolicyListener;
import unnamed.BackgroundAccessChecker;
import unnamed.BaseSettingActivity;
import unnamed.PermissionRequestQueue;
import unnamed.CollapsedPreviewCoroutine;
import unnamed.CollectionUtilsKt;
import unnamed.PlatformBridge;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.AccessibilityStep;
import unnamed.DensityUtil;
import kotlinx.coroutines.Dispatchers;
import unnamed.DisplayMode;
import unnamed.DisplayPolicyUpdater;
import unnamed.CodeKind;
import unnamed.LazyInitializer;
import unnamed.LiveDataObserver;
import unnamed.MenuItemClickListener;
import unnamed.ObservableData;
import unnamed.OptionClickListener;
import unnamed.OverlayMode;
import unnamed.OverlayPosition;
import unnamed.OverlayStep;
import unnamed.Pair2;
import unnamed.PermissionStep;
import unnamed.PermissionKind;
import unnamed.PermissionListener;
import unnamed.PermissionSummary;
import unnamed.QuickInputCallback;
import unnamed.QuickInputHandleDialogCoroutine;
import unnamed.QuickInputSettingsPage;
import unnamed.QuickInputToggle;
import unnamed.ResetCoroutine;
import unnamed.ScaledFrameLayout;
import unnamed.SetConverter;
import unnamed.SettingItem;
import unnamed.SettingsAdapter;
import unnamed.StartupTaskContinuation;
import unnamed.SynchronizedLazy;
import unnamed.TransitionAnimations;
import unnamed.Unreachable;
import unnamed.ViewDragCallback;
import unnamed.ViewUtils;

public final class QuickInputWindowSettingActivity extends BaseSettingActivity<QuickInputSettingsPage> implements PermissionListener {
    public static final int DEFAULT_VALUE;
    public PermissionRequestQueue permissionManager;
    /**
     * Code-window behavior that waits on permissions; it is applied through updateSetting in
     * onFinished (variant ordinal 3) or onResume, then reset to null, and it is saved by its kind
     * string.
     */
    public CodeKind pendingCodeBehavior;
    /**
     * True while an enable toggle is waiting for permissions; onFinished or onResume clears it
     * after acting on it, and it survives recreation under "pending_feature_enable".
     */
    public boolean pendingFeatureEnable;
    /**
     * Set in onCreate when the restored bundle holds a pending request; the next onResume consumes
     * it, and while it is set onFinished ignores a summary whose granted and denied lists are both
     * empty.
     */
    public boolean hasPendingRestore;
    /**
     * Both lazies compute their value on the first getValue call and return the same value after
     * that.
     */
    public final SynchronizedLazy featureTypeLazy;
    public final SynchronizedLazy previewContainerLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each lazy gets a LazyInitializer bound to this activity, tagged 0 for the feature type and 1
     * for the preview container; nothing is built until the matching getter is first called.
     */
    public QuickInputWindowSettingActivity() {
        LazyInitializer featureTypeInitializer = new LazyInitializer(this, (byte) 0);
        featureTypeLazy = new SynchronizedLazy(featureTypeInitializer);
        LazyInitializer previewContainerInitializer = new LazyInitializer(this, (byte) 1);
        previewContainerLazy = new SynchronizedLazy(previewContainerInitializer);
    }

    /**
     * Walks the view and all its descendants depth-first, marking each one non-clickable and
     * non-focusable so that taps on the preview do nothing.
     */
    public static void disableViewInteraction(View view) {
        int index = 0;
        view.setClickable(false);
        view.setFocusable(false);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                // getClass() throws NullPointerException on a null child, so a missing child fails
                // here before the recursive call.
                childAt.getClass();
                disableViewInteraction(childAt);
            }
        }
    }

    /**
     * Maps the variant ordinal to a title: 0 gives the alias title, 2 the search bar, 3 the code
     * window, and any other ordinal, 1 included, the generic window title.
     */
    @Override
    public final String getPageTitle() {
        int ordinal = getFeatureType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    String string = getString(R.string.quick_input_window);
                    string.getClass();
                    return string;
                }
                String string = getString(R.string.quick_input_code_window);
                string.getClass();
                return string;
            }
            String string = getString(R.string.quick_input_search_bar);
            string.getClass();
            return string;
        }
        String string = getString(R.string.quick_input_alias);
        string.getClass();
        return string;
    }

    /**
     * The context reference and display mode are set on the view model before loadSettings, so the
     * load runs for this variant. The permission queue gets this activity as its runtime and is
     * stored for startPermissionRequests, which throws if this method has not yet run.
     */
    @Override
    public final void initPermissionManager() {
        getViewModel().contextRef = new WeakReference<>(this);
        QuickInputSettingsPage page = getViewModel();
        DisplayMode featureType = getFeatureType();
        featureType.getClass();
        page.displayMode = featureType;
        page.loadSettings();
        PermissionRequestQueue manager = new PermissionRequestQueue(this);
        manager.runtime = this;
        permissionManager = manager;
    }

    /**
     * Both observers are bound to this activity as lifecycle owner, with callbacks tagged 0 for
     * alias state and 1 for search-bar state.
     */
    @Override
    public final void observeViewModel() {
        ObservableData aliasState = getViewModel().aliasState;
        QuickInputCallback aliasCallback = new QuickInputCallback(this, (byte) 0);
        aliasState.observe(this, new LiveDataObserver(aliasCallback, (byte) 8));
        ObservableData searchBarState = getViewModel().searchBarState;
        QuickInputCallback searchBarCallback = new QuickInputCallback(this, (byte) 1);
        searchBarState.observe(this, new LiveDataObserver(searchBarCallback, (byte) 8));
    }

    /**
     * The three enable switches share the permission path at the bottom. Each other known type
     * launches a single view-model coroutine on the IO dispatcher, and a type not matched here is
     * ignored.
     */
    @Override
    public final void onSettingToggled(SettingItem settingItem, boolean checked) {
        SettingType settingType = settingItem.type;
        if (!ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.EnableQuickInput.INSTANCE)
                && !ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.EnableQuickInputWindow.INSTANCE)
                && !ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.EnableQuickInputQuickBar.INSTANCE)) {
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.ResetSearchBarPosition.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Toggling this row and clicking it in onSettingClicked start the same
                // ResetCoroutine variant.
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ResetCoroutine(page, null, (byte) 1), 2);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.DoubleTapToOpen.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new QuickInputToggle(page, checked, (byte) 0), 2);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.ShowEdgeHandle.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new QuickInputToggle(page, checked, (byte) 2), 2);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.PanelBlur.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new QuickInputToggle(page, checked, (byte) 1), 2);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.SearchBarLockPosition.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DisplayPolicyUpdater(page, checked, null, (byte) 1), 2);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputCodeSetting.AllowOverKeyboard.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DisplayPolicyUpdater(page, checked, null, (byte) 0), 2);
            }
            return;
        }
        // Turning the feature off needs no permission, and it drops any enable that was still
        // waiting.
        if (!checked) {
            pendingFeatureEnable = false;
            getViewModel().setQuickInputEnabled(false);
            return;
        }
        // For example, if the variant needs Accessibility and Overlay and only Overlay is granted,
        // the list is [AccessibilityStep] and the request path below runs.
        ArrayList list = collectMissingPermissions();
        if (list.isEmpty()) {
            pendingFeatureEnable = false;
            getViewModel().setQuickInputEnabled(true);
            return;
        }
        // Keep the switch off until the missing permissions are granted
        SettingsAdapter adapter = settingAdapter;
        // The row is found in the adapter's current list; if it is not there, nothing is redrawn,
        // but the requests still start.
        int indexOf = adapter.getItems().indexOf(settingItem);
        if (indexOf != -1) {
            settingItem.checked = false;
            adapter.refreshItemAt(indexOf);
        }
        // Marks the enable as wanted, so that onFinished turns the feature on only after every
        // step is granted.
        pendingFeatureEnable = true;
        startPermissionRequests(list);
    }

    /**
     * Clicks with a position outside the adapter's item list are ignored. Each recognised type
     * either opens a popup anchored on the row's subtitle (falling back to its description),
     * starts another activity, or launches a coroutine; unmatched types do nothing.
     */
    @Override
    public final void onSettingClicked(View view, int position) {
        List items = settingAdapter.getItems();
        if (position >= 0 && position < items.size()) {
            ViewUtils.runWhenLaidOut(view);
            SettingItem settingItem = (SettingItem) items.get(position);
            SettingType settingType = settingItem.type;
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.AppListPolicy.INSTANCE)) {
                View anchor = view.findViewById(R.id.tv_sub_title);
                // Rows without a subtitle anchor the popup on the description; if that is missing
                // too, getClass() throws.
                if (anchor == null) {
                    anchor = view.findViewById(R.id.tv_desc);
                    anchor.getClass();
                }
                PopupMenu popup = new PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL);
                Menu menu = popup.getMenu();
                // Both entries share item id 0, so the choice is carried only by the listener:
                // AppPolicyListener variant 0 for blacklist, 1 for whitelist.
                menu.add(0, 0, 0, getString(R.string.quick_input_display_policy_blacklist_label)).setOnMenuItemClickListener(new AppPolicyListener(this,
                        (byte) 0));
                menu.add(0, 0, 0, getString(R.string.quick_input_display_policy_whitelist_label)).setOnMenuItemClickListener(new AppPolicyListener(this,
                        (byte) 1));
                popup.show();
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.AppList.INSTANCE)) {
                PlatformBridge companion = AppWhitelistActivity.companion;
                DisplayMode featureType = getFeatureType();
                companion.getClass();
                featureType.getClass();
                Intent intent = new Intent(this, AppWhitelistActivity.class);
                // The list screen gets this page's variant under "extra_feature_type", so the list
                // it edits belongs to the same feature.
                intent.putExtra("extra_feature_type", featureType);
                TransitionAnimations.startActivityWithTransition(this, intent);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.CollectionOpenRules.INSTANCE)) {
                CollectionOpenRuleActivity.setupSupport.getClass();
                TransitionAnimations.startActivityWithTransition(this, new Intent(this, CollectionOpenRuleActivity.class));
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.ResetSearchBarPosition.INSTANCE)) {
                QuickInputSettingsPage page = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(page);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new ResetCoroutine(page, null, (byte) 1), 2);
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.SearchBarAnimationDirection.INSTANCE)) {
                View anchor = view.findViewById(R.id.tv_sub_title);
                if (anchor == null) {
                    anchor = view.findViewById(R.id.tv_desc);
                    anchor.getClass();
                }
                PopupMenu popup = new PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL);
                // One entry per AnimationDirection in declaration order, labelled by its string
                // resource; the listener receives both the direction and the tapped row.
                Iterator iterator = AnimationDirection.getEntries().iterator();
                while (true) {
                    Iterator entries = iterator;
                    if (!entries.hasNext()) {
                        break;
                    }
                    AnimationDirection direction = (AnimationDirection) entries.next();
                    MenuItem item = popup.getMenu().add(direction.getStringResId());
                    MenuItemClickListener listener = new MenuItemClickListener(this, direction, settingItem, (byte) 6);
                    item.setOnMenuItemClickListener(listener);
                }
                popup.show();
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.DisplayMode.INSTANCE)) {
                View anchor = view.findViewById(R.id.tv_sub_title);
                if (anchor == null) {
                    anchor = view.findViewById(R.id.tv_desc);
                    anchor.getClass();
                }
                PopupMenu popup = new PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL);
                Iterator iterator = OverlayMode.entries.iterator();
                while (true) {
                    Iterator entries = iterator;
                    if (!entries.hasNext()) {
                        break;
                    }
                    OverlayMode overlayMode = (OverlayMode) entries.next();
                    Menu menu = popup.getMenu();
                    overlayMode.getClass();
                    // Ordinal 0 is labelled floating and 1 edge; any other ordinal calls
                    // Unreachable.fail and returns, so no menu is shown.
                    int ordinal = overlayMode.ordinal();
                    int labelRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return;
                        }
                        labelRes = R.string.quick_input_display_mode_edge;
                    } else {
                        labelRes = R.string.quick_input_display_mode_floating;
                    }
                    MenuItem item = menu.add(labelRes);
                    OptionClickListener listener = new OptionClickListener(this, overlayMode, (byte) 5);
                    item.setOnMenuItemClickListener(listener);
                }
                popup.show();
                return;
            }
            if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.PanelPosition.INSTANCE)) {
                View anchor = view.findViewById(R.id.tv_sub_title);
                if (anchor == null) {
                    anchor = view.findViewById(R.id.tv_desc);
                    anchor.getClass();
                }
                PopupMenu popup = new PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL);
                Iterator iterator = OverlayPosition.entries.iterator();
                while (true) {
                    Iterator entries = iterator;
                    if (!entries.hasNext()) {
                        break;
                    }
                    OverlayPosition overlayPosition = (OverlayPosition) entries.next();
                    Menu menu = popup.getMenu();
                    overlayPosition.getClass();
                    // Ordinal 0 is labelled left and 1 right; any other ordinal returns through
                    // Unreachable.fail without showing the menu.
                    int ordinal = overlayPosition.ordinal();
                    int labelRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return;
                        }
                        labelRes = R.string.quick_input_edge_right;
                    } else {
                        labelRes = R.string.quick_input_edge_left;
                    }
                    MenuItem item = menu.add(labelRes);
                    OptionClickListener listener = new OptionClickListener(this, overlayPosition, (byte) 4);
                    item.setOnMenuItemClickListener(listener);
                }
                popup.show();
                return;
            }
            // The three edge-handle rows fall to the else branch below, where each opens a dialog
            // coroutine.
            if (!ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.EdgeHandleLength.INSTANCE)
                    && !ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.EdgeHandleVertical.INSTANCE)
                    && !ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.EdgeHandleIdleOpacity.INSTANCE)) {
                if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.SearchScope.INSTANCE)) {
                    // Runs in the activity's lifecycle scope, so the work is cancelled when the
                    // activity is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTaskContinuation(this, null, (byte) 0), 3);
                    return;
                }
                if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputCodeSetting.Behavior.INSTANCE)) {
                    View anchor = view.findViewById(R.id.tv_sub_title);
                    if (anchor == null) {
                        anchor = view.findViewById(R.id.tv_desc);
                        anchor.getClass();
                    }
                    PopupMenu popup = new PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL);
                    // Fixed option order: none, copy to clipboard, show window; each entry's
                    // listener (variant 6) receives its CodeKind.
                    Pair2[] options = new Pair2[3];
                    String noneLabel = getString(R.string.quick_input_code_behavior_option_none);
                    options[0] = new Pair2(CodeKind.NONE, noneLabel);
                    String copyLabel = getString(R.string.quick_input_code_behavior_option_copy);
                    options[1] = new Pair2(CodeKind.COPY_TO_CLIPBOARD, copyLabel);
                    String showLabel = getString(R.string.quick_input_code_behavior_option_show);
                    options[2] = new Pair2(CodeKind.SHOW_WINDOW, showLabel);
                    for (Pair2 option : CollectionUtilsKt.listOf(options)) {
                        CodeKind behavior = (CodeKind) option.first;
                        Object second = option.second;
                        second.getClass();
                        String label = (String) second;
                        popup.getMenu().add(0, 0, 0, label).setOnMenuItemClickListener(new OptionClickListener(this, behavior, (byte) 6));
                    }
                    popup.show();
                    return;
                }
                // User-alias and built-in-alias rows share one menu built from every
                // QuickInputPrefix, labelled by AliasMappings.prefixLabel; the listener gets the
                // row and the prefix chosen.
                if (ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.PrefixUserAlias.INSTANCE)
                        || ViewDragCallback.areEqual(settingType, SettingType.QuickInputSetting.PrefixBuildInAlias.INSTANCE)) {
                    View anchor = view.findViewById(R.id.tv_sub_title);
                    if (anchor == null) {
                        anchor = view.findViewById(R.id.tv_desc);
                        anchor.getClass();
                    }
                    PopupMenu popup = new PopupMenu(this, anchor, Gravity.CENTER_HORIZONTAL);
                    Iterator iterator = QuickInputPrefix.getEntries().iterator();
                    while (true) {
                        Iterator entries = iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        QuickInputPrefix prefix = (QuickInputPrefix) entries.next();
                        popup.getMenu().add(0, 0, 0, AliasMappings.prefixLabel(prefix, this)).setOnMenuItemClickListener(new MenuItemClickListener(this, settingItem, prefix, (byte) 7));
                    }
                    popup.show();
                    return;
                }
            } else {
                // The type is copied into a local so that the lambda opens the dialog for
                // whichever handle setting was tapped.
                SettingType handleType = settingItem.type;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> new QuickInputHandleDialogCoroutine(handleType, this).invoke(scope, continuation), 3);
            }
        }
    }

    /**
     * The base preview is set up first. Only variant 2 (search bar) and 3 (code window) build a
     * preview; other variants return before the container is attached to the root.
     */
    @Override
    public final void setupPreview() {
        super.setupPreview();
        int ordinal = getFeatureType().ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                return;
            }
            // Code window preview
            View preview = LayoutInflater.from(this).inflate(R.layout.layout_quick_input_code_window, getPreviewContainer(), false);
            TextView codeValue = (TextView) preview.findViewById(R.id.tvQuickCodeValue);
            if (codeValue != null) {
                // A fixed sample code fills the preview.
                codeValue.setText("123456");
            }
            ScaledFrameLayout previewContainer = getPreviewContainer();
            previewContainer.removeAllViews();
            previewContainer.addView(preview);
            previewContainer.setScale(0.95F);
            previewContainer.setClickable(false);
            previewContainer.setFocusable(false);
            disableViewInteraction(preview);
            // Wrapped size, pinned to the parent's bottom and start (0 is ConstraintLayout's
            // PARENT_ID), with a 24 dp bottom margin and 16 dp side margins converted to pixels.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomToBottom = 0;
            layoutParams.bottomMargin = DensityUtil.dpToPx(24);
            layoutParams.setMarginStart(DensityUtil.dpToPx(16));
            layoutParams.setMarginEnd(DensityUtil.dpToPx(16));
            layoutParams.startToStart = 0;
            getPreviewContainer().setLayoutParams(layoutParams);
        } else {
            // Search bar preview
            View preview = LayoutInflater.from(this).inflate(R.layout.layout_collapsed_actions, getPreviewContainer(), false);
            // The preview is 260 dp wide with wrapped height.
            preview.setVisibility(View.VISIBLE);
            // At a density of 2.0, 260 dp becomes 520 px of width, assuming dpToPx does the usual
            // dp-to-pixel conversion.
            preview.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dpToPx(260), ViewGroup.LayoutParams.WRAP_CONTENT));
            View previewList = preview.findViewById(R.id.rvPreview);
            if (previewList != null) {
                // The result list is hidden and the empty-state text is shown, so the preview
                // displays the "no results" message.
                previewList.setVisibility(View.GONE);
            }
            TextView emptyText = (TextView) preview.findViewById(R.id.tvCollapsedEmpty);
            if (emptyText != null) {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(emptyText.getContext().getString(R.string.quick_input_empty_results));
            }
            ScaledFrameLayout previewContainer = getPreviewContainer();
            previewContainer.removeAllViews();
            previewContainer.addView(preview);
            // Drawn at 0.9 scale, against 0.95 for the code window.
            previewContainer.setScale(0.9F);
            previewContainer.setClickable(false);
            previewContainer.setFocusable(false);
            disableViewInteraction(preview);
            // The preview view is handed to a coroutine in the lifecycle scope, which is cancelled
            // with the activity.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollapsedPreviewCoroutine(this, preview, null, (byte) 21), 3);
        }
        // Reached only by variants 2 and 3, after the container holds the new preview.
        getBinding().root.addView(getPreviewContainer());
    }

    public final DisplayMode getFeatureType() {
        return (DisplayMode) featureTypeLazy.getValue();
    }

    public final ScaledFrameLayout getPreviewContainer() {
        return (ScaledFrameLayout) previewContainerLazy.getValue();
    }

    /**
     * Required kinds come from SetConverter.permissionsFor for this variant; a step is added only
     * when its kind is required and not currently granted, with Accessibility before Overlay. An
     * empty result means nothing is missing.
     */
    public final ArrayList collectMissingPermissions() {
        ArrayList list = new ArrayList<>();
        Set set = SetConverter.permissionsFor(getFeatureType());
        if (set.contains(PermissionKind.Accessibility) && !BackgroundAccessChecker.isEnabled(this)) {
            list.add(AccessibilityStep.INSTANCE);
        }
        if (set.contains(PermissionKind.Overlay) && !Settings.canDrawOverlays(this)) {
            list.add(OverlayStep.INSTANCE);
        }
        return list;
    }

    /**
     * Empties the queue's step list and map, enqueues the steps in list order, clears the map
     * again, then asks for the first step. Each access first checks that initPermissionManager has
     * set permissionManager.
     */
    public final void startPermissionRequests(ArrayList list) {
        PermissionRequestQueue manager = permissionManager;
        if (manager == null) {
            ViewDragCallback.throwUninitialized("permissionManager");
            throw null;
        }
        ((LinkedList) manager.store).clear();
        ((LinkedHashMap) manager.device).clear();
        PermissionRequestQueue manager2 = permissionManager;
        if (manager2 == null) {
            ViewDragCallback.throwUninitialized("permissionManager");
            throw null;
        }
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            PermissionStep permissionItem = (PermissionStep) element;
            permissionItem.getClass();
            ((LinkedList) manager2.store).add(permissionItem);
        }
        PermissionRequestQueue manager3 = permissionManager;
        if (manager3 == null) {
            ViewDragCallback.throwUninitialized("permissionManager");
            throw null;
        }
        ((LinkedHashMap) manager3.device).clear();
        if (!((LinkedList) manager3.store).isEmpty()) {
            manager3.requestNext();
            return;
        }
        // With no steps, results are reported right away, so onFinished still runs.
        manager3.reportResults();
    }

    @Override
    public final void onFinished(PermissionSummary permissionResult) {
        List denied = permissionResult.denied;
        List granted = permissionResult.granted;
        // While a restore is pending, a summary with nothing granted and nothing denied is
        // skipped, so onResume can still replay the request.
        if (!hasPendingRestore || !granted.isEmpty() || !denied.isEmpty()) {
            boolean allGranted;
            if (denied.isEmpty() && !granted.isEmpty() && collectMissingPermissions().isEmpty()) {
                allGranted = true;
            } else {
                allGranted = false;
            }
            int ordinal = getFeatureType().ordinal();
            // Variants 0–2 act on the enable flag and variant 3 on the code behavior; in each case
            // the pending value is cleared whether or not it was applied.
            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                if (pendingFeatureEnable && allGranted) {
                    getViewModel().setQuickInputEnabled(true);
                }
                pendingFeatureEnable = false;
                return;
            }
            if (ordinal == 3) {
                CodeKind behavior = pendingCodeBehavior;
                pendingCodeBehavior = null;
                if (allGranted && behavior != null) {
                    getViewModel().updateSetting(behavior);
                }
            }
        }
    }

    /**
     * Individual grants are not acted on; all decisions happen in onFinished.
     */
    @Override
    public final void onGranted(Object step) {}

    /**
     * The pending state is restored before super.onCreate runs. A stored kind that parses to NONE
     * counts as nothing pending, and hasPendingRestore is true exactly when either an enable or a
     * behavior is pending.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        boolean restorePending = false;
        pendingFeatureEnable = bundle != null && bundle.getBoolean("pending_feature_enable");
        CodeKind behavior = null;
        if (bundle != null) {
            String string = bundle.getString("pending_code_behavior");
            if (string != null) {
                CodeKind.Companion.getClass();
                CodeKind parsed = CodeKind.from(string);
                if (parsed != CodeKind.NONE) {
                    behavior = parsed;
                }
            }
        }
        pendingCodeBehavior = behavior;
        hasPendingRestore = pendingFeatureEnable || behavior != null ? true : restorePending;
        super.onCreate(bundle);
    }

    /**
     * Settings are reloaded on every resume. If a restore is pending and all permissions are now
     * present, the saved request is applied and cleared; otherwise the missing steps are requested
     * again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().contextRef = new WeakReference<>(this);
        getViewModel().loadSettings();
        if (hasPendingRestore) {
            hasPendingRestore = false;
            ArrayList list = collectMissingPermissions();
            if (list.isEmpty()) {
                CodeKind behavior = pendingCodeBehavior;
                if (pendingFeatureEnable) {
                    getViewModel().setQuickInputEnabled(true);
                }
                if (behavior != null) {
                    getViewModel().updateSetting(behavior);
                }
                pendingFeatureEnable = false;
                pendingCodeBehavior = null;
                return;
            }
            startPermissionRequests(list);
        }
    }

    /**
     * A behavior is stored as its kind string, which onCreate parses with CodeKind.from; when no
     * behavior is pending, no key is written and onCreate reads null.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        bundle.putBoolean("pending_feature_enable", pendingFeatureEnable);
        CodeKind behavior = pendingCodeBehavior;
        if (behavior != null) {
            bundle.putString("pending_code_behavior", behavior.getKind());
        }
        super.onSaveInstanceState(bundle);
    }
}
