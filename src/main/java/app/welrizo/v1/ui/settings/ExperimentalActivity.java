package app.welrizo.v1.ui.settings;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import unnamed.BaseSettingsActivity;
import unnamed.BottomSpacingDecoration;
import unnamed.CoroutineLauncher;
import unnamed.DelegateFunction;
import unnamed.ExperimentalViewModel;
import unnamed.LargeFileSettingCoroutine;
import unnamed.LifecycleScopes;
import unnamed.PasswordSource;
import unnamed.SettingItem;
import unnamed.SettingsSyncCoroutine;
import unnamed.ValueObserver;
import unnamed.ViewDragCallback;
import unnamed.ViewModelScopes;

/**
 * Labs settings screen. List setup, loading and observing go through BaseSettingsActivity hooks.
 */
public final class ExperimentalActivity extends BaseSettingsActivity<ExperimentalViewModel> {
    public static final int STABILITY = 0;

    @Override
    public final String getTitleText() {
        String string = getString(R.string.labs);
        string.getClass();
        return string;
    }

    @Override
    public final void loadSettings() {
        ExperimentalViewModel viewModel = (ExperimentalViewModel) getViewModel();
        // Loads in the view model's scope, not the activity's.
        CoroutineLauncher.launch(ViewModelScopes.getScope(viewModel), null, null, new LargeFileSettingCoroutine(this, viewModel, null), 3);
    }

    @Override
    public final void observeSettings() {
        PasswordSource settings = ((ExperimentalViewModel) getViewModel()).settings;
        DelegateFunction observer = new DelegateFunction(this, (byte) 1);
        settings.observe(this, new ValueObserver(observer, (byte) 7));
    }

    @Override
    public final void onSettingChanged(SettingItem item, boolean z) {
        // Only the CloudRealtimeSync toggle launches work here; this method ignores other setting
        // types.
        if (ViewDragCallback.areEqual(item.type, SettingType.ExperimentalSetting.CloudRealtimeSync.INSTANCE)) {
            CoroutineLauncher.launch(LifecycleScopes.getScope(this), null, null, new SettingsSyncCoroutine((byte) 1, null, this, z), 3);
        }
    }

    @Override
    public final void setupRecyclerView() {
        super.setupRecyclerView();
        // Applied after the base setup has configured the list.
        getBinding().recyclerView.i(new BottomSpacingDecoration());
    }
}
