/*
 * One click-listener class serving many menus: the constructor's type byte picks a branch of
 * onMenuItemClick, which casts the untyped target, payload and extra slots to the objects that
 * branch expects. Type 0 hands the save to ClipsFragment, types 1 to 3 set a SettingItem's
 * subtitle themselves, and the rest pass the choice to a coroutine in a lifecycle or view-model
 * scope. Every branch returns true, so the click is consumed; slots of the wrong type fail with
 * ClassCastException at the casts.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.view.MenuItem;

import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.QuickInputPrefix;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.SizeLimit;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.bean.enums.WindowScale;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.GeneralActivity;
import app.welrizo.v1.ui.settings.QuickActionActivity;
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;

import java.util.List;
import kotlinx.coroutines.Dispatchers;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte type;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * a, b and c become target, payload and extra in that order; their types depend on type, e.g.
     * type 0 expects a ClipsFragment, UnifiedHistoryItem and SaveTarget.
     */
    public MenuItemClickListener(Object a, Object b, Object c, byte type) {
        this.type = type;
        this.target = a;
        this.payload = b;
        this.extra = c;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Types 0 to 8 have their own branch; any other byte, negatives included, takes the
        // default branch, which expects an SmsSettingsFragment, CodeKind and SettingItem.
        switch (type) {
            case 0: {
                ClipsFragment clipsFragment = (ClipsFragment) this.target;
                UnifiedHistoryItem unifiedHistoryItem = (UnifiedHistoryItem) this.payload;
                SaveTarget saveTarget = (SaveTarget) this.extra;
                clipsFragment.saveClip(unifiedHistoryItem, saveTarget);
                return true;
            }
            case 1: {
                SettingItem settingItem = (SettingItem) this.target;
                AppearanceOption appearanceOption = (AppearanceOption) this.payload;
                GeneralActivity generalActivity = (GeneralActivity) this.extra;
                PreferencesSerializer preferencesSerializer = GeneralActivity.Companion;
                // The subtitle changes before the row refresh below, so the redrawn row shows the
                // new label.
                settingItem.subtitle = appearanceOption.resolveLabel(generalActivity);
                SettingsAdapter settingsAdapter = generalActivity.settingAdapter;
                // A still-unassigned adapter is reported by name through Checks.throwUninitialized
                // rather than later as a NullPointerException.
                if (settingsAdapter == null) {
                    Checks.throwUninitialized("settingAdapter");
                    throw null;
                }
                // The row is located by indexOf over the adapter's items, which compares with
                // equals.
                settingsAdapter.refreshItem(settingsAdapter.getItems().indexOf(settingItem));
                List options = AppSettings.options;
                // Persists the enum constant's name under "appearance" in the private
                // "app_ui_preferences" file; apply() updates memory at once and writes to disk in
                // the background.
                generalActivity.getApplicationContext().getSharedPreferences("app_ui_preferences", Context.MODE_PRIVATE).edit()
                        .putString("appearance", appearanceOption.name()).apply();
                StartupChecks.verify(appearanceOption.getValue());
                return true;
            }
            case 2: {
                SettingItem settingItem2 = (SettingItem) this.target;
                SizeLimit sizeLimit = (SizeLimit) this.payload;
                GeneralActivity generalActivity2 = (GeneralActivity) this.extra;
                PreferencesSerializer preferencesSerializer2 = GeneralActivity.Companion;
                String title = sizeLimit.getTitle();
                settingItem2.subtitle = title;
                SettingsAdapter settingsAdapter2 = generalActivity2.settingAdapter;
                if (settingsAdapter2 == null) {
                    Checks.throwUninitialized("settingAdapter");
                    throw null;
                }
                settingsAdapter2.refreshItem(settingsAdapter2.getItems().indexOf(settingItem2));
                // The limit is given in megabytes
                AppGlobals.syncSizePolicy.setAutomaticSyncMaxItemBytes_VKZWuLQ((long) sizeLimit.getValue() << 20);
                // Further work for the new limit runs in the activity's lifecycle scope and is
                // cancelled when the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(generalActivity2), null, null, (kotlin.jvm.functions.Function2) new CoroutineTask3(generalActivity2, sizeLimit, null, (byte) 8), 3);
                return true;
            }
            case 3: {
                SettingItem settingItem3 = (SettingItem) this.target;
                AppLocaleOption appLocaleOption = (AppLocaleOption) this.payload;
                GeneralActivity generalActivity3 = (GeneralActivity) this.extra;
                PreferencesSerializer preferencesSerializer3 = GeneralActivity.Companion;
                // Here only the subtitle changes, with no row refresh; the locale tag goes to
                // AppSettings.setLocale along with the activity.
                settingItem3.subtitle = appLocaleOption.nativeName;
                List options = AppSettings.options;
                AppSettings.setLocale(generalActivity3, appLocaleOption.tag);
                return true;
            }
            case 4: {
                QuickActionActivity quickActionActivity = (QuickActionActivity) this.target;
                AnimationDirection animationDirection = (AnimationDirection) this.payload;
                SettingItem settingItem4 = (SettingItem) this.extra;
                int i = QuickActionActivity.DEFAULT_FLAGS;
                // Applying the direction is left to the coroutine, which gets the activity, the
                // choice and the SettingItem; no dispatcher is passed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(quickActionActivity), null, null, new CoroutineTask2(quickActionActivity, animationDirection, settingItem4, null, (byte) 28), 3);
                return true;
            }
            case 5: {
                QuickActionActivity quickActionActivity2 = (QuickActionActivity) this.target;
                WindowScale windowScale = (WindowScale) this.payload;
                SettingItem settingItem5 = (SettingItem) this.extra;
                int i2 = QuickActionActivity.DEFAULT_FLAGS;
                // Same shape as type 4 for a WindowScale; only the task's byte tag differs, 29
                // instead of 28.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(quickActionActivity2), null, null, new CoroutineTask2(quickActionActivity2, windowScale, settingItem5, null, (byte) 29), 3);
                return true;
            }
            case 6: {
                QuickInputWindowSettingActivity quickInputWindowSettingActivity = (QuickInputWindowSettingActivity) this.target;
                AnimationDirection animationDirection2 = (AnimationDirection) this.payload;
                SettingItem settingItem6 = (SettingItem) this.extra;
                int i3 = QuickInputWindowSettingActivity.DEFAULT_VALUE;
                // Quick-input window counterpart of type 4, run through QuickInputSuspendLambda
                // with tag 6.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(quickInputWindowSettingActivity), null, null, new QuickInputSuspendLambda(quickInputWindowSettingActivity, animationDirection2, settingItem6, null, (byte) 6), 3);
                return true;
            }
            case 7: {
                // The activity is used through AppBaseActivity only to fetch its view model, which
                // is then cast to QuickInputSettingsPage.
                AppBaseActivity appBaseActivity = (QuickInputWindowSettingActivity) this.target;
                SettingItem settingItem7 = (SettingItem) this.payload;
                QuickInputPrefix quickInputPrefix = (QuickInputPrefix) this.extra;
                int i4 = QuickInputWindowSettingActivity.DEFAULT_VALUE;
                QuickInputSettingsPage quickInputSettingsPage = (QuickInputSettingsPage) appBaseActivity.getViewModel();
                SettingType settingType = settingItem7.type;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(quickInputSettingsPage);
                // Runs on Dispatchers.IO in viewModelScope, so it survives configuration changes
                // and stops only when the view model is cleared; it receives the item's
                // SettingType, not the item.
                CoroutineLauncher.launch(viewModelScope, Dispatchers.getIO(), null, new PrefixAliasCoroutine(settingType, quickInputSettingsPage, quickInputPrefix, null), 2);
                return true;
            }
            case 8: {
                SmsSettingsFragment smsSettingsFragment = (SmsSettingsFragment) this.target;
                ClipFilterAction clipFilterAction = (ClipFilterAction) this.payload;
                SettingItem settingItem8 = (SettingItem) this.extra;
                LifecycleCoroutineScope ownerScope = LifecycleOwnerKt.getLifecycleScope(smsSettingsFragment);
                // Work for the filter action runs on Dispatchers.IO and is cancelled when the
                // fragment's lifecycle is destroyed.
                CoroutineLauncher.launch(ownerScope, Dispatchers.getIO(), null, new QuickInputSuspendLambda(smsSettingsFragment, clipFilterAction, settingItem8, null, (byte) 9), 2);
                return true;
            }
            default: {
                SmsSettingsFragment smsSettingsFragment2 = (SmsSettingsFragment) this.target;
                CodeKind menuOption = (CodeKind) this.payload;
                SettingItem settingItem9 = (SettingItem) this.extra;
                // Same fragment as type 8 but no dispatcher is passed, and the task is a
                // CoroutineStateMachine with tag 27.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(smsSettingsFragment2), null, null, new CoroutineStateMachine(smsSettingsFragment2, menuOption, settingItem9, null, (byte) 27), 3);
                return true;
            }
        }
    }
}
