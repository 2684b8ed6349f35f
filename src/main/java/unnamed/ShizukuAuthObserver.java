/*
 * Acts as a single-argument callback for ShizukuAuthActivity, where the byte kind fixed at
 * construction selects one of eight behaviours when invoke runs. Kinds 0 to 4 react to observed
 * values: an item list for the settings adapter, status text, or visibility of the loading and
 * action views. Kind 5, kind 6 and every other value treat the argument as a clicked View and
 * close the screen, open the next setup step for the activity's sourceType, or start the finishing
 * work. Every branch returns Unit.INSTANCE, and an argument of the wrong type for the kind fails
 * with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShizukuAuthObserver implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 6, negatives included, falls to the
     * default branch.
     */
    public final byte kind;
    public final ShizukuAuthActivity activity;

    public ShizukuAuthObserver(ShizukuAuthActivity shizukuAuthActivity, byte kind) {
        this.kind = kind;
        this.activity = shizukuAuthActivity;
    }

    @Override
    public final Object invoke(Object it) {
        String str = null;
        switch (this.kind) {
            case 0:
                List list = (List) it;
                ShizukuAuthActivity shizukuAuthActivity0 = this.activity;
                SettingAdapter settingAdapter = shizukuAuthActivity0.settingAdapter;
                // A null settingAdapter makes the call throw an uninitialized-property error
                // instead of dropping the list.
                if (settingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                    throw null;
                }
                settingAdapter.setItems(list);
                // refreshViews runs only after the adapter holds the new list.
                shizukuAuthActivity0.refreshViews();
                return Unit.INSTANCE;
            case 1:
                String str1 = (String) it;
                ShizukuAuthNavigator shizukuAuthNavigator0 = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity1 = this.activity;
                shizukuAuthActivity1.getBinding().statusText.setText(str1);
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) it;
                ShizukuAuthNavigator shizukuAuthNavigator = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity = this.activity;
                // 0 and 8 are View.VISIBLE and View.GONE, so false takes the loading view out of
                // layout rather than only hiding it.
                shizukuAuthActivity.getBinding().loadingView.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 3:
                Boolean bool2 = (Boolean) it;
                ShizukuAuthNavigator shizukuAuthNavigator2 = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity2 = this.activity;
                shizukuAuthActivity2.getBinding().actionView.setVisibility(bool2.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 4:
                String str2 = (String) it;
                ShizukuAuthNavigator shizukuAuthNavigator3 = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity3 = this.activity;
                shizukuAuthActivity3.getBinding().statusText.setText(str2);
                return Unit.INSTANCE;
            case 5:
                View view = (View) it;
                ShizukuAuthNavigator shizukuAuthNavigator4 = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity4 = this.activity;
                // getClass() throws NullPointerException for a null view before finish runs.
                view.getClass();
                shizukuAuthActivity4.finish();
                return Unit.INSTANCE;
            case 6:
                View view2 = (View) it;
                ShizukuAuthNavigator shizukuAuthNavigator5 = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity5 = this.activity;
                view2.getClass();
                ShizukuAuthViewModel viewModel = (ShizukuAuthViewModel) shizukuAuthActivity5.getViewModel();
                // sourceType is the receiver of every equals call below, so it must not be null
                // here.
                String str3 = shizukuAuthActivity5.sourceType;
                // Pick the next setup step for the permission or auth mode being granted
                if (!str3.equals(SettingType.AuthSetting.AuthByShizuku.INSTANCE.getName())
                        && !str3.equals(SettingType.Permission.ReadLogs.INSTANCE.getName())) {
                    if (str3.equals(SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE.getName())) {
                        str = SettingType.AuthByShizukuSetting.ShizukuUserServiceNextStep.INSTANCE.getName();
                    } else if (str3.equals(SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE.getName())) {
                        str = SettingType.AuthByShizukuSetting.ShizukuDirectUserServiceNextStep.INSTANCE.getName();
                    } else if (str3.equals(SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE.getName())) {
                        str = SettingType.AuthByShizukuSetting.ShizukuDirectExtendedUserServiceNextStep.INSTANCE.getName();
                    } else if (str3.equals(SettingType.Permission.WriteSecureSetting.INSTANCE.getName())) {
                        str = SettingType.AuthByShizukuSetting.ShizukuAuthWriteSecuriteSettingNextStep.INSTANCE.getName();
                    }
                } else {
                    str = SettingType.AuthByShizukuSetting.ShizukuAuthLogNextStep.INSTANCE.getName();
                }
                // A sourceType matching none of the six names leaves str null and the click does
                // nothing. Example: the ReadLogs name takes the else branch and launches the log
                // next step.
                if (str != null) {
                    ShizukuAuthNavigator shizukuAuthNavigator6 = ShizukuAuthActivity.activityListLock;
                    ShizukuServiceMode serviceMode = shizukuAuthActivity5.setupRoute;
                    shizukuAuthNavigator6.getClass();
                    // The activity's current setupRoute is passed along with the step name.
                    ShizukuAuthNavigator.launchAuthActivity(shizukuAuthActivity5, str, serviceMode);
                }
                return Unit.INSTANCE;
            default:
                View view3 = (View) it;
                ShizukuAuthNavigator shizukuAuthNavigator7 = ShizukuAuthActivity.activityListLock;
                ShizukuAuthActivity shizukuAuthActivity6 = this.activity;
                view3.getClass();
                // Only the DirectExtendedUserService route asks for confirmation first; every
                // other route launches ShizukuAuthFinisher at once in the activity's lifecycle
                // scope.
                if (shizukuAuthActivity6.setupRoute != ShizukuServiceMode.DirectExtendedUserService) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(shizukuAuthActivity6), null, null, new ShizukuAuthFinisher(shizukuAuthActivity6, null, (byte) 0), 3);
                } else {
                    AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(shizukuAuthActivity6);
                    materialAlertDialogBuilder.setTitle(R.string.shizuku_self_test_title);
                    materialAlertDialogBuilder.setMessage(R.string.shizuku_self_test_message);
                    // Running the self-test is left to ShizukuAuthClickListener; the Cancel button
                    // gets no listener.
                    materialAlertDialogBuilder.setPositiveButton(R.string.shizuku_self_test_run, new ShizukuAuthClickListener(shizukuAuthActivity6, (byte) 0));
                    materialAlertDialogBuilder.setNegativeButton(R.string.cancel, null);
                    materialAlertDialogBuilder.show();
                }
                return Unit.INSTANCE;
        }
    }
}
