/*
 * Drives the quick action settings screen: setupContent places a lazily obtained ScaledFrameLayout
 * panel into the container and keeps the list's bottom padding equal to the panel's height, while
 * initData starts loading the settings in the view model's scope and creates the permission queue
 * that the switch handler relies on. Turning the quick panel switch on checks every Permission row
 * in the adapter; if any is unchecked, the switch is reset and matching permission steps are
 * queued in manager, and onFinished turns the panel on only when the round ends with grants and no
 * denials. Row clicks open system permission screens, a y-offset task, or popup menus of enum
 * options.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.QuickPanelDisplayMode;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.bean.enums.WindowScale;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import kotlin.enums.EnumEntries;

import unnamed.SynchronizedLazy;
import unnamed.PermissionRequestQueue;
import unnamed.QuickActionSetupCoroutine;
import unnamed.QuickActionPreferenceSuspend;
import unnamed.CoroutineLauncher;
import unnamed.TaskDispatcher;
import unnamed.LambdaDispatcher;
import unnamed.QuickActionSettingsLoader;
import unnamed.PermissionListener;
import unnamed.QuickActionViewModel;
import unnamed.SettingsAdapter;
import unnamed.ViewDragCallback;
import unnamed.SettingItem;
import unnamed.QuickActionYOffsetTask;
import unnamed.PermissionSummary;
import unnamed.PermissionStep;
import unnamed.NotificationStep;
import unnamed.OverlayStep;
import unnamed.ViewUtils;
import unnamed.MenuItemClickListener;
import unnamed.ObserverAdapter;
import unnamed.RefreshStorePurchaseRef;
import unnamed.ScaledFrameLayout;
import unnamed.PluginTaskRunner;
import unnamed.ClipSettingsHelperKt;
import unnamed.Unreachable;
import unnamed.DisplayModeClickListener;
import unnamed.BaseSettingsActivity;
import unnamed.BackgroundAccessChecker;

public final class QuickActionActivity extends BaseSettingsActivity<QuickActionViewModel> implements PermissionListener {
    /**
     * Holds the panel view that getPanelView casts to ScaledFrameLayout; setupContent reads it
     * twice, once to add it to the container and once to attach the padding listener.
     */
    public final SynchronizedLazy panelViewLazy = new SynchronizedLazy(new TaskDispatcher(this, (byte) 25));
    /**
     * Created in initData with this activity as its runtime; onSwitchChanged throws through
     * throwUninitialized if it reads this while it is still null.
     */
    public PermissionRequestQueue manager;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        getBinding().container.addView(getPanelView());
        // With clipping off, rows can be drawn inside the bottom padding set below instead of
        // being cut off at the padding edge.
        getBinding().listView.setClipToPadding(false);
        // For example, a panel laid out from top 1200 to bottom 1500 gives the list 300 px of
        // bottom padding; the listener runs on each layout change, so the padding tracks the panel
        // as it resizes.
        getPanelView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The list's bottom padding follows the panel's height, so its last rows can scroll
            // out from under the panel.
            View list = getBinding().listView;
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottom - top);
        });
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Each task runs in the activity's lifecycle scope; the inflater is created once here and
        // handed to the first task only.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RefreshStorePurchaseRef(this, layoutInflater, null, (byte) 10), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionSetupCoroutine(this, (byte) 0), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionSetupCoroutine(this, (byte) 1), 3);
    }

    @Override
    public final String getToolbarTitle() {
        String string = getString(R.string.quick_action);
        // getClass() serves only as a null check, throwing if the resource lookup gave null.
        string.getClass();
        return string;
    }

    @Override
    public final void initData() {
        QuickActionViewModel viewModel = getViewModel();
        // Loading runs in the view model's scope rather than the activity's, and the loader gets
        // both this activity and the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> QuickActionSettingsLoader.INSTANCE.load(this, viewModel, continuation), 3);
        // The queue has to exist before onSwitchChanged queues permission steps; setting runtime
        // to this activity registers it as the queue's PermissionListener.
        this.manager = new PermissionRequestQueue(this);
        this.manager.runtime = this;
    }

    @Override
    public final void observeData() {
        QuickActionViewModel viewModel = getViewModel();
        LambdaDispatcher onChanged = new LambdaDispatcher(this, (byte) 4);
        // Changes to settingsData reach the LambdaDispatcher through the ObserverAdapter, with
        // this activity as the lifecycle owner.
        viewModel.settingsData.observe(this, new ObserverAdapter(onChanged, (byte) 11));
    }

    @Override
    public final void onSwitchChanged(SettingItem settingItem, boolean isChecked) {
        // The row keeps the new state, so a redraw of the row shows it.
        settingItem.checked = isChecked;
        SettingType settingType = settingItem.type;
        // Only two switch types have side effects here; any other switch just keeps the flag set
        // above.
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.EnableQuickPanel.INSTANCE)) {
            // Turning the panel off needs no permissions, so it is saved at once.
            if (!isChecked) {
                getViewModel().setQuickPanelEnabled(this, false);
                return;
            }
            SettingsAdapter adapter = settingsAdapter;
            Iterable iterable = adapter.getItems();
            // Collects every Permission row still unchecked; for example, with the notification
            // row checked and the overlay row unchecked, only the overlay row is collected.
            ArrayList missingPermissions = new ArrayList();
            for (Object obj : iterable) {
                SettingItem item = (SettingItem) obj;
                if (item.type instanceof SettingType.Permission && !item.checked) {
                    missingPermissions.add(obj);
                }
            }
            // With every Permission row checked there is nothing to ask for, so the panel is
            // enabled directly.
            if (missingPermissions.isEmpty()) {
                getViewModel().setQuickPanelEnabled(this, true);
                return;
            }
            // the switch stays off until the missing permissions have been granted
            int index = adapter.getItems().indexOf(settingItem);
            // indexOf gives -1 if the row is no longer in the adapter, and then there is no row to
            // reset or redraw.
            if (index != -1) {
                settingItem.checked = false;
                adapter.refreshItem(index);
            }
            for (Object missing : missingPermissions) {
                // Rows that permissionStepFor does not map give null and are skipped, so only
                // notification and overlay rows add a step.
                PermissionStep request = permissionStepFor(((SettingItem) missing).type);
                if (request == null) {
                    continue;
                }
                // manager is only set in initData; if it is still null this throws instead of
                // queueing.
                PermissionRequestQueue clipKitBootstrapper = this.manager;
                if (clipKitBootstrapper == null) {
                    ViewDragCallback.throwUninitialized("manager");
                    throw null;
                }
                request.getClass();
                ((LinkedList) clipKitBootstrapper.store).add(request);
            }
            if (!missingPermissions.isEmpty()) {
                PermissionRequestQueue clipKitBootstrapper2 = this.manager;
                if (clipKitBootstrapper2 == null) {
                    ViewDragCallback.throwUninitialized("manager");
                    throw null;
                }
                ((LinkedHashMap) clipKitBootstrapper2.device).clear();
                // The device map is cleared before the round starts; if steps are queued the first
                // one is requested, otherwise the queue reports its results right away.
                if (!((LinkedList) clipKitBootstrapper2.store).isEmpty()) {
                    clipKitBootstrapper2.requestNext();
                    return;
                } else {
                    clipKitBootstrapper2.reportResults();
                    return;
                }
            }
            return;
        }
        // This setting is saved through a suspend call in the lifecycle scope, carrying the new
        // checked value.
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.HideQuickPanelOnOutsideClick.INSTANCE)) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (scope, continuation) -> QuickActionPreferenceSuspend.INSTANCE.setHideOnOutsideClick(this, isChecked, continuation), 3);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // A position outside the current item list, such as -1, is ignored before any lookup.
        if (position < 0 || position >= settingsAdapter.getItems().size()) {
            return;
        }
        ViewUtils.runWhenLaidOut(view);
        SettingItem settingItem = (SettingItem) settingsAdapter.getItems().get(position);
        SettingType settingType = settingItem.type;
        // Permission rows act only while unchecked; a granted row ignores the click.
        if (ViewDragCallback.areEqual(settingType, SettingType.Permission.AlertDialog.INSTANCE)) {
            if (!settingItem.checked) {
                // The package: URI points the system overlay permission screen at this app's own
                // package.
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
        // Animation direction, window scale and display mode all open the same popup builder,
        // which picks the options by the row's type.
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.AnimationDirection.INSTANCE)) {
            showOptionsMenu(settingItem, view);
            return;
        }
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.WindowScale.INSTANCE)) {
            showOptionsMenu(settingItem, view);
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.WindowYOffset.INSTANCE)) {
            // The y-offset row runs a task in the lifecycle scope instead of opening a popup.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionYOffsetTask(this, settingItem, null, (byte) 2), 3);
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.DisplayMode.INSTANCE)) {
            showOptionsMenu(settingItem, view);
        }
    }

    @Override
    public final void onFinished(PermissionSummary result) {
        // turn the quick panel on once every requested permission was granted
        if (!result.denied.isEmpty() || result.granted.isEmpty()) {
            return;
        }
        // Reached only when denied is empty and granted is not; for example one granted and zero
        // denied steps enable the panel, while any denial or a round with nothing granted leaves
        // it off.
        getViewModel().setQuickPanelEnabled(this, true);
        SettingType.QuickActionSetting.EnableQuickPanel settingType = SettingType.QuickActionSetting.EnableQuickPanel.INSTANCE;
        PluginTaskRunner update = new PluginTaskRunner((byte) 16);
        // After saving through the view model, the EnableQuickPanel row in settingsAdapter is
        // passed to updateSetting, since onSwitchChanged had set that row back to off.
        ClipSettingsHelperKt.updateSetting(settingsAdapter, this, settingType, update);
    }

    /**
     * Single grants are ignored; only the summary passed to onFinished can enable the panel.
     */
    @Override
    public final void onGranted(Object step) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the system settings screens that
        // onItemClick opens.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickActionSetupCoroutine(this, (byte) 2), 3);
    }

    public final ScaledFrameLayout getPanelView() {
        // setupContent relies on this to add the panel and to watch its layout.
        return (ScaledFrameLayout) this.panelViewLazy.getValue();
    }

    public final int getScreenHeightDp() {
        // Read from the current configuration on each call, in dp.
        return getResources().getConfiguration().screenHeightDp;
    }

    /** The permission step that grants a Permission row of this screen; null for any other row. */
    public static PermissionStep permissionStepFor(SettingType settingType) {
        if (ViewDragCallback.areEqual(settingType, SettingType.Permission.Notification.INSTANCE)) {
            return NotificationStep.INSTANCE;
        }
        if (ViewDragCallback.areEqual(settingType, SettingType.Permission.AlertDialog.INSTANCE)) {
            return OverlayStep.INSTANCE;
        }
        return null;
    }

    public final void showOptionsMenu(SettingItem item, View anchor) {
        // The menu anchors to the row's subtitle view, falling back to its description view;
        // getClass() throws if neither exists.
        View titleView = anchor.findViewById(R.id.tv_sub_title);
        if (titleView == null) {
            titleView = anchor.findViewById(R.id.tv_desc);
            titleView.getClass();
        }
        // The popup is centered horizontally on that anchor.
        PopupMenu popupMenu = new PopupMenu(this, titleView, Gravity.CENTER_HORIZONTAL);
        Menu menu = popupMenu.getMenu();
        SettingType settingType = item.type;
        if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.AnimationDirection.INSTANCE)) {
            // One item per AnimationDirection in enum order, titled by its string resource; each
            // listener keeps the chosen value and the row.
            EnumEntries entries = AnimationDirection.getEntries();
            entries.getClass();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                AnimationDirection animationDirection = (AnimationDirection) iterator.next();
                MenuItem menuItem = menu.add(animationDirection.getStringResId());
                MenuItemClickListener clickListener = new MenuItemClickListener(this, animationDirection, item, (byte) 4);
                menuItem.setOnMenuItemClickListener(clickListener);
            }
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.WindowScale.INSTANCE)) {
            EnumEntries entries2 = WindowScale.getEntries();
            entries2.getClass();
            Iterator iterator2 = entries2.iterator();
            while (iterator2.hasNext()) {
                WindowScale windowScale = (WindowScale) iterator2.next();
                // All items share group, id and order 0, so they stay in enum order and the
                // listener, not the id, tells them apart.
                menu.add(0, 0, 0, getString(windowScale.toSymbol())).setOnMenuItemClickListener(new MenuItemClickListener(this, windowScale, item, (byte) 5));
            }
        } else if (ViewDragCallback.areEqual(settingType, SettingType.QuickActionSetting.DisplayMode.INSTANCE)) {
            EnumEntries entries3 = QuickPanelDisplayMode.getEntries();
            entries3.getClass();
            Iterator iterator3 = entries3.iterator();
            while (iterator3.hasNext()) {
                QuickPanelDisplayMode quickPanelDisplayMode = (QuickPanelDisplayMode) iterator3.next();
                int titleRes;
                // Each display mode gets its own title; an unmatched value calls Unreachable.fail
                // and returns before the menu is shown.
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
                    default:
                        Unreachable.fail();
                        return;
                }
                MenuItem menuItem2 = menu.add(titleRes);
                // This listener also receives the title resource, alongside the mode and the row.
                DisplayModeClickListener clickListener2 = new DisplayModeClickListener(this, quickPanelDisplayMode, item, titleRes);
                menuItem2.setOnMenuItemClickListener(clickListener2);
            }
        }
        // For a type not matched above, the menu is shown with no items.
        popupMenu.show();
    }
}
