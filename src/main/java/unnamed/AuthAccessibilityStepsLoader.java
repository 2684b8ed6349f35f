package unnamed;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.AuthAccessibilityActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the four permission steps of {@link AuthAccessibilityActivity} (notification access,
 * display over other apps, accessibility, ignoring battery optimisation) into its list and the
 * view model, marks each step by its current permission and updates the next button.
 */
public final class AuthAccessibilityStepsLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AuthAccessibilityActivity activity;
    public final ObservableHolder viewModel;

    public AuthAccessibilityStepsLoader(AuthAccessibilityActivity activity, ObservableHolder viewModel, Continuation<? super Unit> completion) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    // Every field but the type, title and description takes its default (mask 4026).
    private SettingItem step(SettingType type, int titleRes, String description) {
        return new SettingItem(type, 0, activity.getString(titleRes), false, null, null, description, false, false, true, null, false, 4026);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<SettingItem> steps = new ArrayList<>();
        steps.add(step(SettingType.AuthAccessibilitySetting.Notification.INSTANCE, R.string.notification,
                activity.getString(R.string.notification_permission_missing_message)));
        steps.add(step(SettingType.AuthAccessibilitySetting.DisplayOverApp.INSTANCE, R.string.display_over_other_apps,
                activity.getString(R.string.quick_input_overlay_permission_message)));
        steps.add(step(SettingType.AuthAccessibilitySetting.Accessibility.INSTANCE, R.string.accessibility,
                activity.getString(R.string.accessibility_service_description)));
        steps.add(step(SettingType.AuthAccessibilitySetting.IgnoreBatteryOptimization.INSTANCE, R.string.ignore_battery_optimization,
                activity.getString(R.string.battery_optimization_enabled_message)));
        viewModel.store.setValue(steps);
        SettingsAdapter adapter = activity.settingsAdapter;
        adapter.submitList(steps);
        // The same checks as on resume, in the same order.
        ClipSettingsHelperKt.updateSettingState(adapter, SettingType.AuthAccessibilitySetting.Notification.INSTANCE, new PermissionStatusSupplier(activity, (byte) 0));
        ClipSettingsHelperKt.updateSettingState(adapter, SettingType.AuthAccessibilitySetting.DisplayOverApp.INSTANCE, new PermissionStatusSupplier(activity, (byte) 1));
        ClipSettingsHelperKt.updateSettingState(adapter, SettingType.AuthAccessibilitySetting.Accessibility.INSTANCE, new PermissionStatusSupplier(activity, (byte) 2));
        ClipSettingsHelperKt.updateSettingState(adapter, SettingType.AuthAccessibilitySetting.IgnoreBatteryOptimization.INSTANCE, new PermissionStatusSupplier(activity, (byte) 3));
        activity.updateButtonState();
        return Unit.INSTANCE;
    }
}
