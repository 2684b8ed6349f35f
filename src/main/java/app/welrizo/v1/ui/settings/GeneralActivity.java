/*
 * Shows general settings in a list with section dividers. initViews adds the divider decoration,
 * wires a SettingsAdapter with click and item-type handlers and observes the StateViewModel's
 * state. It then starts GeneralSettingsLoader in the view model's scope and a separate task on the
 * IO dispatcher in the lifecycle scope. onResume launches the same loader again each time. Loader
 * jobs are not stored, so earlier loads are not cancelled when a new one starts.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import unnamed.ActionLambda;
import unnamed.BaseAppActivity;
import unnamed.CoroutineLauncher;
import unnamed.GeneralActivityHandler;
import unnamed.GeneralListBinding;
import unnamed.GeneralSettingsLoader;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.MultiTaskContinuation2;
import unnamed.PasswordSource;
import unnamed.PreferencesSerializer;
import unnamed.PrimitiveMapper;
import unnamed.Logger2;
import unnamed.SearchRequest;
import unnamed.SectionDividerDecoration;
import unnamed.SeekableDataInput;
import unnamed.SettingsAdapter;
import unnamed.StateViewModel;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ValueObserver;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class GeneralActivity extends BaseAppActivity<StateViewModel> {
    public static final SeekableDataInput[] VIEW_BINDING_PROPERTIES;
    public static final PreferencesSerializer Companion;
    public final ViewResolver mViewBinding$delegate;
    /**
     * Assigned in initViews; reading it while still null calls throwUninitialized.
     */
    public SettingsAdapter settingAdapter;

    static {
        SyntheticJavaPropertyReference property = new SyntheticJavaPropertyReference(GeneralActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityGeneralBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        VIEW_BINDING_PROPERTIES = new SeekableDataInput[]{property};
        Companion = new PreferencesSerializer((byte) 17);
    }

    public GeneralActivity() {
        super(R.layout.activity_general);
        this.mViewBinding$delegate = new ViewResolver(new ViewBindingFactory((byte) 2), (byte) 0);
    }

    @Override
    public final void initViews(Bundle bundle) {
        super.initViews(bundle);
        // The divider decoration is attached before the adapter and is built with this activity as
        // its context.
        getBinding().recyclerView.addItemDecoration(new SectionDividerDecoration(this));
        SettingsAdapter settingsAdapter = new SettingsAdapter();
        // Clicks go to GeneralActivityHandler, and item types are resolved by an ActionLambda
        // bound to this activity.
        settingsAdapter.onItemClickListener = new GeneralActivityHandler(this, (byte) 2);
        settingsAdapter.itemTypeAdapter = new ActionLambda(this, (byte) 11)::invoke;
        this.settingAdapter = settingsAdapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupList(recyclerView);
        SettingsAdapter settingsAdapter2 = this.settingAdapter;
        if (settingsAdapter2 == null) {
            ViewDragCallback.throwUninitialized("settingAdapter");
            throw null;
        }
        recyclerView.setAdapter(settingsAdapter2);
        // Header taps are debounced at 500 ms like the other screens in this package.
        ViewUtils.setOnDebouncedClick(getBinding().headerView, 500L, new GeneralActivityHandler(this, (byte) 0));
        PasswordSource settings = getViewModel().state;
        GeneralActivityHandler observer = new GeneralActivityHandler(this, (byte) 1);
        // The state is observed with this activity as owner, so the list handler is called only
        // while the activity is active.
        settings.observe(this, new ValueObserver(observer, (byte) 8));
        StateViewModel viewModel = getViewModel();
        // The loader receives both the activity and the view model and runs in the view model's
        // scope, so this launch is not tied to the activity's lifecycle.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new GeneralSettingsLoader(this, viewModel).load(continuation), 3);
        // This separate task runs on the IO dispatcher and is cancelled with the lifecycle scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new MultiTaskContinuation2(2, null, (byte) 21), 2);
    }

    @Override
    public final View getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().headerView;
    }

    public final GeneralListBinding getBinding() {
        SeekableDataInput property = VIEW_BINDING_PROPERTIES[0];
        Object binding = this.mViewBinding$delegate.getValue(this, property);
        // getClass() throws on a null binding, so a missing binding fails here rather than at the
        // cast.
        binding.getClass();
        return (GeneralListBinding) binding;
    }

    @Override
    public final void onResume() {
        super.onResume();
        StateViewModel viewModel = getViewModel();
        // Each resume starts another loader without cancelling an earlier one, since the launched
        // job is not kept.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new GeneralSettingsLoader(this, viewModel).load(continuation), 3);
    }
}
