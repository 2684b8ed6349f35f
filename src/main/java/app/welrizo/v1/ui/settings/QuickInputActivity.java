/*
 * Quick input settings screen. observeViewModel starts loading the setting items in the view
 * model's scope and subscribes to its events, while observeStatus subscribes to its selected
 * items. Taps on list items open a system permission screen, a dialog,
 * QuickInputWindowSettingActivity with a DisplayMode extra, or the item's URL. Toggling the
 * write-secure-settings item either starts a background coroutine or, if the permission is
 * missing, shows an authorization dialog and unchecks the item. Each onResume launches another
 * lifecycle-bound coroutine on this activity.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.Objects;

import unnamed.ActionSuspendLambda2;
import unnamed.QuickInputActivityCallback;
import unnamed.BackgroundAccessChecker;
import unnamed.BaseActivity;
import unnamed.ClipListViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DialogHelper;
import unnamed.DialogInfo;
import unnamed.DisplayMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import unnamed.ObserverWrapper;
import unnamed.QuickInputAction;
import unnamed.QuickInputSettingsLoader;
import unnamed.QuickInputToggleCoroutine;
import unnamed.SettingItem;
import unnamed.SettingsAdapter;
import unnamed.ShareUtils;
import unnamed.TransitionAnimations;
import unnamed.ViewUtils;

/**
 * 快捷輸入設置頁面
 */
public final class QuickInputActivity extends BaseActivity<ClipListViewModel> {

    public static final int DEFAULT_MODE;
    public boolean isPermissionRequested;

    @Override
    public final String getScreenTitle() {
        return getString(R.string.quick_input);
    }

    @Override
    public final void observeViewModel() {
        ClipListViewModel clipListViewModel = getViewModel();
        // The loader gets both this activity and the view model, and runs in the view model's
        // scope, so it is tied to the view model's lifetime rather than to this activity instance.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(clipListViewModel),
                null,
                null,
                (scope, continuation) -> new QuickInputSettingsLoader(this, clipListViewModel).load(continuation),
                3
        );
        // This observer and the one in observeStatus are built from the same callback and wrapper
        // classes; they differ only in the byte passed to the callback.
        getViewModel().events.observe(this, new ObserverWrapper(new QuickInputActivityCallback(this, (byte) 0), (byte) 7));
    }

    @Override
    public final void observeStatus() {
        getViewModel().selectedItems.observe(this, new ObserverWrapper(new QuickInputActivityCallback(this, (byte) 1), (byte) 7));
    }

    @Override
    public final void onPermissionToggled(SettingItem item, boolean value) {
        // Only the write-secure-settings permission is handled here; toggles of any other item
        // type fall through with no effect.
        if (Intrinsics.areEqual(item.type, SettingType.Permission.WriteSecureSetting.INSTANCE)) {
            if (BackgroundAccessChecker.hasWriteSecureSettings(this)) {
                // The toggle runs on the application-wide scope with the IO dispatcher, so it
                // happens off the main thread and is not cancelled when this activity is
                // destroyed.
                CoroutineLauncher.launch(
                        App.appScope,
                        Dispatchers.getIO(),
                        null,
                        new QuickInputToggleCoroutine(this, value),
                        2
                );
            } else {
                // requireNonNull throws a NullPointerException if a resource lookup returns null,
                // so the dialog is never built with a missing title or message.
                String title = Objects.requireNonNull(getResources().getString(R.string.write_secure_settings_permission));
                String message = Objects.requireNonNull(
                        getResources().getString(R.string.write_secure_settings_permission_dialog_message));
                // The dialog's button is labelled with R.string.authorize, and QuickInputAction
                // variant 0 is its handler.
                DialogInfo dialogInfo = new DialogInfo(
                        title, message, null, R.string.authorize, new QuickInputAction(this, (byte) 0), 4
                );
                DialogHelper.showDialog(dialogInfo, this);
                // Without the permission, the item is marked not granted and redrawn in the
                // list. indexOf returns -1 when the adapter no longer holds it, and the redraw is
                // then skipped.
                item.checked = false;
                SettingsAdapter adapter = listAdapter;
                int index = adapter.getItems().indexOf(item);
                if (index != -1) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Positions outside 0..size-1 are ignored. For example, with 5 items, position 5 or -1
        // does nothing, which guards against stale click positions after the list changes.
        if (position >= 0) {
            SettingsAdapter adapter = listAdapter;
            if (position < adapter.getItems().size()) {
                ViewUtils.runWhenLaidOut(view);
                SettingItem item = (SettingItem) adapter.getItems().get(position);
                SettingType type = item.type;
                // Each of the three permission items acts only while it is unchecked; tapping an
                // item that is already checked does nothing.
                if (Intrinsics.areEqual(type, SettingType.Permission.AlertDialog.INSTANCE)) {
                    if (!item.checked) {
                        // The "package:" URI opens the system overlay-permission screen for this
                        // app's own package rather than the general list.
                        Intent intent = new Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + this.getPackageName())
                        );
                        this.startActivity(intent);
                    }
                } else if (Intrinsics.areEqual(type, SettingType.Permission.Notification.INSTANCE)) {
                    if (!item.checked) {
                        BackgroundAccessChecker.requestNotificationAccess(this);
                    }
                } else if (Intrinsics.areEqual(type, SettingType.Permission.Accessibility.INSTANCE)) {
                    if (!item.checked) {
                        String title = Objects.requireNonNull(getString(R.string.accessibility_permission_dialog_title));
                        String message = Objects.requireNonNull(getString(R.string.accessibility_service_description));
                        // Same dialog structure as the write-secure-settings prompt, but its
                        // button uses R.string.allow_and_continue and QuickInputAction variant 1.
                        DialogInfo dialogInfo = new DialogInfo(
                                title, message, null, R.string.allow_and_continue,
                                new QuickInputAction(this, (byte) 1), 4
                        );
                        DialogHelper.showDialog(dialogInfo, this);
                    }
                } else if (Intrinsics.areEqual(type, SettingType.QuickInputSetting.QuickInputAlias.INSTANCE)) {
                    // Each of the three window items opens the same activity, and only the
                    // DisplayMode passed in "extra_feature_type" differs between them.
                    Intent intent = new Intent(this, QuickInputWindowSettingActivity.class);
                    intent.putExtra("extra_feature_type", DisplayMode.QUICK_INPUT_ALIAS);
                    TransitionAnimations.startActivityWithTransition(this, intent);
                } else if (Intrinsics.areEqual(type, SettingType.QuickInputSetting.QuickInputWindow.INSTANCE)) {
                    Intent intent = new Intent(this, QuickInputWindowSettingActivity.class);
                    intent.putExtra("extra_feature_type", DisplayMode.QUICK_INPUT_WINDOW);
                    TransitionAnimations.startActivityWithTransition(this, intent);
                } else if (Intrinsics.areEqual(type, SettingType.QuickInputSetting.QuickInputSearchBarWindow.INSTANCE)) {
                    Intent intent = new Intent(this, QuickInputWindowSettingActivity.class);
                    intent.putExtra("extra_feature_type", DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW);
                    TransitionAnimations.startActivityWithTransition(this, intent);
                } else if (Intrinsics.areEqual(type, SettingType.QuickInputCodeSetting.AllowOverKeyboard.INSTANCE)
                        || Intrinsics.areEqual(type, SettingType.QuickInputCodeSetting.Entry.INSTANCE)
                        || Intrinsics.areEqual(type, SettingType.QuickInputCodeSetting.Behavior.INSTANCE)) {
                    // All three code-setting types share one target, QUICK_INPUT_CODE_WINDOW, so
                    // they open the same screen.
                    Intent intent = new Intent(this, QuickInputWindowSettingActivity.class);
                    intent.putExtra("extra_feature_type", DisplayMode.QUICK_INPUT_CODE_WINDOW);
                    TransitionAnimations.startActivityWithTransition(this, intent);
                } else {
                    // Fallback for any other item type. TextUtils.isEmpty is true for both null
                    // and "", so items without a URL do nothing.
                    if (!TextUtils.isEmpty(item.url)) {
                        ShareUtils.openUrl(this, item.url);
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the system and settings screens opened in
        // onItemClick. The coroutine is in the lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new unnamed.ActionSuspendLambda2(this, null, (byte) 24),
                3
        );
    }

    static {
        // The static initializer assigns DEFAULT_MODE its value of 0.
        DEFAULT_MODE = 0;
    }
}
