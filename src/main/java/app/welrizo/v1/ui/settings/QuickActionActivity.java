package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.QuickPanelDisplayMode;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.bean.enums.WindowScale;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import unnamed.ColorEntries;
import unnamed.SynchronizedLazy;
import unnamed.ChannelSource;
import unnamed.PermissionRequestQueue;
import unnamed.QuickActionSetupCoroutine;
import unnamed.QuickActionPreferenceSuspend;
import unnamed.CoroutineLauncher;
import unnamed.TaskDispatcher;
import unnamed.LambdaDispatcher;
import unnamed.QuickActionSettingsLoader;
import unnamed.PermissionCallback;
import unnamed.QuickActionViewModel;
import unnamed.SettingsAdapter;
import unnamed.ViewDragCallback;
import unnamed.SettingItem;
import unnamed.PermissionRequest;
import unnamed.IterableView;
import unnamed.ClipsBulkDeleteContinuation;
import unnamed.PermissionResult;
import unnamed.ViewUtils;
import unnamed.MappingIterator;
import unnamed.Menu2;
import unnamed.MenuItemClickListener;
import unnamed.ObserverAdapter;
import unnamed.RefreshStorePurchaseRef;
import unnamed.ScaledFrameLayout;
import unnamed.PluginTaskRunner;
import unnamed.ClipSettingsHelperKt;
import unnamed.ClipboardState2;
import unnamed.ul3;
import unnamed.Unreachable;
import unnamed.ItemFunctions;
import unnamed.StateIterator;
import unnamed.EnumIterator;
import unnamed.SourceIterable;
import unnamed.ButtonLayoutListener;
import unnamed.DisplayModeClickListener;
import unnamed.BaseSettingsActivity;
import unnamed.BackgroundAccessChecker;

/**
 * Holds the panel view. getPanelView reads it, and setupContent adds that view to the container
 * and attaches a layout listener to it.
 */
public final class QuickActionActivity extends BaseSettingsActivity<QuickActionViewModel> implements PermissionCallback {
    public final SynchronizedLazy panelViewLazy = new SynchronizedLazy(new TaskDispatcher(this, (byte) 25));
    public PermissionRequestQueue manager;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        getBinding().container.addView(getPanelView());
        // With clipping off, list rows can draw into the padding area instead of being cut off at
        // its edge.
        getBinding().listView.setClipToPadding(false);
        getPanelView().addOnLayoutChangeListener(new ButtonLayoutListener(this, (byte) 5));
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // These coroutines run in the shared scope, not the view model's scope like the settings
        // loader in initData.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RefreshStorePurchaseRef(this, layoutInflater, null, (byte) 10), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionSetupCoroutine(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionSetupCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final String getToolbarTitle() {
        String string = getString(R.string.quick_action);
        string.getClass();
        return string;
    }

    @Override
    public final void initData() {
        QuickActionViewModel viewModel = (QuickActionViewModel) getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new QuickActionSettingsLoader(this, viewModel, null), 3);
        // Must be set before any switch change: onSwitchChanged throws an uninitialized error if
        // manager is still null when it queues permission requests.
        this.manager = new PermissionRequestQueue(this);
        this.manager.cache = this;
    }

    @Override
    public final void observeData() {
        QuickActionViewModel viewModel = (QuickActionViewModel) getViewModel();
        LambdaDispatcher onChanged = new LambdaDispatcher(this, (byte) 4);
        viewModel.settingsData.observe(this, new ObserverAdapter(onChanged, (byte) 11));
    }

    @Override
    public final void onSwitchChanged(SettingItem settingItem, boolean isChecked) {
        SettingType settingType = settingItem.type;
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.EnableQuickPanel.INSTANCE)) {
            if (!isChecked) {
                ((QuickActionViewModel) getViewModel()).setQuickPanelEnabled(this, false);
                return;
            }
            // Enabling only goes ahead when no Permission row in the list is unchecked. Otherwise
            // the missing permissions are requested first, and onPermissionResult turns the panel
            // on later.
            SettingsAdapter adapter = settingsAdapter;
            Iterable iterable = adapter.getItems();
            ArrayList missingPermissions = new ArrayList();
            for (Object obj : iterable) {
                SettingItem item = (SettingItem) obj;
                if (item.type instanceof SettingType.Permission && !item.checked) {
                    missingPermissions.add(obj);
                }
            }
            if (missingPermissions.isEmpty()) {
                ((QuickActionViewModel) getViewModel()).setQuickPanelEnabled(this, true);
                return;
            }
            // the switch stays off until the missing permissions have been granted
            int index = adapter.getItems().indexOf(settingItem);
            if (index != -1) {
                settingItem.checked = false;
                adapter.refreshItem(index);
            }
            // The missing Permission rows are filtered and mapped to requests. Each surviving
            // request is queued on the manager in list order.
            SourceIterable source = new SourceIterable(missingPermissions, (byte) 0);
            ItemFunctions permissionFilter = new ItemFunctions((byte) 3);
            ChannelSource permissionItems = new IterableView(source, permissionFilter, (byte) 1);
            ItemFunctions toRequest = new ItemFunctions((byte) 27);
            StateIterator requests = new MappingIterator(permissionItems.iterator(), toRequest);
            while (requests.hasNext()) {
                PermissionRequest request = (PermissionRequest) requests.next();
                PermissionRequestQueue clipKitBootstrapper = this.manager;
                if (clipKitBootstrapper == null) {
                    ViewDragCallback.throwUninitialized("manager");
                    throw null;
                }
                request.getClass();
                ((LinkedList) clipKitBootstrapper.pendingRequests).add(request);
            }
            if (!missingPermissions.isEmpty()) {
                PermissionRequestQueue clipKitBootstrapper2 = this.manager;
                if (clipKitBootstrapper2 == null) {
                    ViewDragCallback.throwUninitialized("manager");
                    throw null;
                }
                ((LinkedHashMap) clipKitBootstrapper2.resultMap).clear();
                // If the filter dropped every row, the queue is empty and the round is finished at
                // once instead of asking for anything.
                if (!((LinkedList) clipKitBootstrapper2.pendingRequests).isEmpty()) {
                    clipKitBootstrapper2.requestNext();
                    return;
                } else {
                    clipKitBootstrapper2.finishRequests();
                    return;
                }
            }
            return;
        }
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.HideQuickPanelOnOutsideClick.INSTANCE)) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (scope, continuation) -> QuickActionPreferenceSuspend.INSTANCE.setHideOnOutsideClick(this, isChecked, continuation), 3);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // A position outside the current item list is ignored, so a click that arrives after the
        // list has changed cannot index past its end.
        if (position < 0 || position >= settingsAdapter.getItems().size()) {
            return;
        }
        ViewUtils.runWhenLaidOut(view);
        SettingItem settingItem = (SettingItem) settingsAdapter.getItems().get(position);
        SettingType settingType = settingItem.type;
        if (ViewDragCallback.areEqual(settingType, SettingType.Permission.AlertDialog.INSTANCE)) {
            if (!settingItem.checked) {
                // This opens the system overlay permission screen for this package only. A row
                // that is already granted does nothing on click.
                startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())));
                return;
            }
            return;
        }
        if (ViewDragCallback.areEqual(settingType, SettingType.Permission.Notification.INSTANCE)) {
            if (!settingItem.checked) {
                BackgroundAccessChecker.openNotificationSettings(this);
                return;
            }
            return;
        }
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.AnimationDirection.INSTANCE)) {
            showOptionsMenu(settingItem, view);
            return;
        }
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.WindowScale.INSTANCE)) {
            showOptionsMenu(settingItem, view);
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.WindowYOffset.INSTANCE)) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClipsBulkDeleteContinuation(this, settingItem, null, (byte) 2), 3);
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.DisplayMode.INSTANCE)) {
            showOptionsMenu(settingItem, view);
        }
    }

    @Override
    public final void onPermissionResult(PermissionResult result) {
        // turn the quick panel on once every requested permission was granted
        if (!result.denied.isEmpty() || result.granted.isEmpty()) {
            return;
        }
        ((QuickActionViewModel) getViewModel()).setQuickPanelEnabled(this, true);
        SettingType.QuickActionSetting.EnableQuickPanel settingType = SettingType.QuickActionSetting.EnableQuickPanel.INSTANCE;
        PluginTaskRunner update = new PluginTaskRunner((byte) 16);
        // The EnableQuickPanel row is updated so the switch matches the enabled state just stored.
        ClipSettingsHelperKt.updateSetting(settingsAdapter, this, settingType, update);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the system settings screens opened in
        // onItemClick.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionSetupCoroutine(this, null, (byte) 2), 3);
    }

    public final ScaledFrameLayout getPanelView() {
        return (ScaledFrameLayout) this.panelViewLazy.getValue();
    }

    public final int getScreenHeightDp() {
        // The height is in dp and comes from the current configuration, so it changes with
        // rotation or resizing.
        return getResources().getConfiguration().screenHeightDp;
    }

    public final void showOptionsMenu(SettingItem item, View anchor) {
        // The popup is anchored to the row's subtitle, or to its description when the row has no
        // subtitle. If neither view exists, getClass() throws.
        View titleView = anchor.findViewById(R.id.tv_sub_title);
        if (titleView == null) {
            titleView = anchor.findViewById(R.id.tv_desc);
            titleView.getClass();
        }
        ClipboardState2 popupMenu = new ClipboardState2(this, titleView, 1);
        Menu2 menu = (Menu2) popupMenu.menu;
        SettingType settingType = item.type;
        // Each menu lists one item per enum entry, in entry order. Each item's listener carries
        // the chosen value and the row it came from.
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.AnimationDirection.INSTANCE)) {
            ColorEntries entries = (ColorEntries) AnimationDirection.getEntries();
            entries.getClass();
            EnumIterator iterator = new EnumIterator(entries, (byte) 0);
            while (iterator.hasNext()) {
                AnimationDirection animationDirection = (AnimationDirection) iterator.next();
                MenuItem menuItem = menu.add(animationDirection.getStringResId());
                MenuItemClickListener clickListener = new MenuItemClickListener(this, animationDirection, item, (byte) 4);
                ((ul3) menuItem).q0 = clickListener;
            }
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.WindowScale.INSTANCE)) {
            ColorEntries entries2 = (ColorEntries) WindowScale.getEntries();
            entries2.getClass();
            EnumIterator iterator2 = new EnumIterator(entries2, (byte) 0);
            while (iterator2.hasNext()) {
                WindowScale windowScale = (WindowScale) iterator2.next();
                menu.addItem(0, 0, 0, getString(windowScale.toSymbol())).q0 = new MenuItemClickListener(this, windowScale, item, (byte) 5);
            }
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.DisplayMode.INSTANCE)) {
            ColorEntries entries3 = (ColorEntries) QuickPanelDisplayMode.getEntries();
            entries3.getClass();
            EnumIterator iterator3 = new EnumIterator(entries3, (byte) 0);
            while (iterator3.hasNext()) {
                QuickPanelDisplayMode quickPanelDisplayMode = (QuickPanelDisplayMode) iterator3.next();
                int titleRes;
                switch (quickPanelDisplayMode) {
                    case WINDOW:
                        titleRes = R.string.quick_panel_display_mode_window;
                        break;
                    case NOTIFICATION:
                        titleRes = R.string.quick_panel_display_mode_notification;
                        break;
                    case BOTH:
                        titleRes = R.string.quick_panel_display_mode_both;
                        break;
                    // A display mode without a title here ends the method before show(), so no
                    // popup appears.
                    default:
                        Unreachable.fail();
                        return;
                }
                MenuItem menuItem2 = menu.add(titleRes);
                DisplayModeClickListener clickListener2 = new DisplayModeClickListener(this, quickPanelDisplayMode, item, titleRes);
                ((ul3) menuItem2).q0 = clickListener2;
            }
        }
        popupMenu.show();
    }
}
