/*
 * Settings screen titled with the labs string, built on BaseSettingsActivity. loadSettings runs
 * largeFileSettingCoroutine in the view model's scope, and observeSettings forwards the view
 * model's settings source to a DelegateFunction. A change to the CloudRealtimeSync setting
 * launches a SettingsSyncCoroutine with the new value in the lifecycle scope; changes to other
 * settings do nothing here.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseSettingsActivity;
import unnamed.BottomSpacingDecoration;
import unnamed.CoroutineLauncher;
import unnamed.DelegateFunction;
import unnamed.ExperimentalViewModel;
import unnamed.LargeFileSettingCoroutineKt;
import unnamed.PasswordSource;
import unnamed.SettingItem;
import unnamed.SettingsSyncCoroutine;
import unnamed.ValueObserver;

public final class ExperimentalActivity extends BaseSettingsActivity<ExperimentalViewModel> {
    public static final int STABILITY = 0;

    @Override
    public final String getTitleText() {
        String string = getString(R.string.labs);
        // getClass() throws on a null string, so the title is never returned as null.
        string.getClass();
        return string;
    }

    @Override
    public final void loadSettings() {
        ExperimentalViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                (scope, continuation) -> LargeFileSettingCoroutineKt.largeFileSettingCoroutine(this, viewModel, continuation), 3);
    }

    @Override
    public final void observeSettings() {
        PasswordSource settings = getViewModel().settings;
        DelegateFunction observer = new DelegateFunction(this, (byte) 1);
        settings.observe(this, new ValueObserver(observer, (byte) 7));
    }

    @Override
    public final void onSettingChanged(SettingItem item, boolean z) {
        // Intrinsics.areEqual compares with equals and accepts a null type, which simply does not
        // match.
        if (Intrinsics.areEqual(item.type, SettingType.ExperimentalSetting.CloudRealtimeSync.INSTANCE)) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    (scope, continuation) -> new SettingsSyncCoroutine((byte) 1, this, z).perform((kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    @Override
    public final void setupRecyclerView() {
        super.setupRecyclerView();
        // The bottom spacing is added after the base setup, so it applies to the list the
        // superclass prepared.
        getBinding().recyclerView.addItemDecoration(new BottomSpacingDecoration());
    }
}
