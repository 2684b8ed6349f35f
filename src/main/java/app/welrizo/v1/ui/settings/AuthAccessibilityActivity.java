/*
 * Shows the permission steps of the authorization flow and sends each tapped row to the matching
 * action: a confirmation dialog for accessibility, or the notification, overlay or
 * battery-optimization system settings page. The rows are loaded by a coroutine started from
 * initViews. On every resume, each of the four rows has its state refreshed, and then the next
 * button is re-evaluated from the adapter's items.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.SettingTypeKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AuthAccessibilityStepsLoader;
import unnamed.BaseBindingActivity;
import unnamed.ClickHandler3;
import unnamed.ClipSettingsHelperKt;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DialogHelper;
import unnamed.DialogInfo;
import unnamed.ObservableHolder;
import unnamed.PermissionStatusSupplier;
import unnamed.SettingItem;
import unnamed.SettingStatus;
import unnamed.ViewDragCallback;
import unnamed.BackgroundAccessChecker;

public final class AuthAccessibilityActivity extends BaseBindingActivity<ObservableHolder> {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void initViews() {
        ObservableHolder viewModel = getViewModel();
        // The row loader runs in the view model's scope, so its work is tied to the view model's
        // lifetime rather than to the activity's.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AuthAccessibilityStepsLoader(this, viewModel, null), 3);
        getBinding9().btnNext.setVisibility(View.VISIBLE);
        // The button is made visible here, but whether it can be pressed is decided only by
        // updateButtonState.
        getBinding9().btnNext.setOnClickListener(new ClickHandler3(this, (byte) 1));
    }

    @Override
    public void onItemClick(View view, int i) {
        // getItemOrNull gives null for a stale or out-of-range position, which leaves type null,
        // so no branch below matches and the tap is ignored.
        SettingItem item = (SettingItem) settingsAdapter.getItemOrNull(i);
        SettingType type = item != null ? item.type : null;
        if (ViewDragCallback.areEqual(type, SettingType.AuthAccessibilitySetting.Accessibility.INSTANCE)) {
            // Accessibility is not opened directly: a dialog built from the title and description
            // strings, the allow_and_continue label and a PermissionStatusSupplier is shown first.
            DialogHelper.showDialog(new DialogInfo(Objects.requireNonNull(getString(R.string.accessibility_permission_dialog_title)), Objects.requireNonNull(getString(R.string.accessibility_service_description)), null, R.string.allow_and_continue, new PermissionStatusSupplier(this, (byte) 4), 4), this);
        } else if (ViewDragCallback.areEqual(type, SettingType.AuthAccessibilitySetting.Notification.INSTANCE)) {
            BackgroundAccessChecker.openNotificationSettings(this);
        } else if (ViewDragCallback.areEqual(type, SettingType.AuthAccessibilitySetting.DisplayOverApp.INSTANCE)) {
            BackgroundAccessChecker.openOverlaySettings(this);
        } else if (ViewDragCallback.areEqual(type, SettingType.AuthAccessibilitySetting.IgnoreBatteryOptimization.INSTANCE)) {
            BackgroundAccessChecker.openBatteryOptimizationSettings(this);
        }
    }

    // The next button is only enabled once every checked step has succeeded.
    public final void updateButtonState() {
        Iterable iterable = settingsAdapter.getItems();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Rows whose type needs no status check never block the button. For example, with
            // three checked rows at SUCCESS and one still pending, the list holds one item and the
            // button stays disabled.
            if (SettingTypeKt.needCheckStatus(((SettingItem) obj).type) && ((SettingItem) obj).status != SettingStatus.SUCCESS) {
                arrayList.add(obj);
            }
        }
        List immutable = CollectionUtils.toImmutable(arrayList);
        getBinding9().btnNext.setEnabled(immutable.isEmpty());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume so that changes made in the system pages opened by onItemClick
        // show up on return. Each setting type is paired with its own supplier tag, 0 to 3.
        ClipSettingsHelperKt.updateSettingState(settingsAdapter, SettingType.AuthAccessibilitySetting.Notification.INSTANCE, new PermissionStatusSupplier(this, (byte) 0));
        ClipSettingsHelperKt.updateSettingState(settingsAdapter, SettingType.AuthAccessibilitySetting.DisplayOverApp.INSTANCE, new PermissionStatusSupplier(this, (byte) 1));
        ClipSettingsHelperKt.updateSettingState(settingsAdapter, SettingType.AuthAccessibilitySetting.Accessibility.INSTANCE, new PermissionStatusSupplier(this, (byte) 2));
        ClipSettingsHelperKt.updateSettingState(settingsAdapter, SettingType.AuthAccessibilitySetting.IgnoreBatteryOptimization.INSTANCE, new PermissionStatusSupplier(this, (byte) 3));
        // This must come after the four updates so that the button is judged on the refreshed
        // statuses.
        updateButtonState();
    }
}
