/*
 * Lets the user pick a set of apps and always returns that selection to the caller. initView seeds
 * the view model's selectedPackages once from the "extra_preselected_packages" intent extra, then
 * wires the list adapter, the debounced buttons and the search box, and starts two
 * lifecycle-scoped coroutines. finish sends the selection back under "result_selected_packages",
 * so every exit path delivers a result.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Set;

import unnamed.ActionLambda;
import unnamed.AppListAdapter;
import unnamed.AppPickerClickHandler;
import unnamed.AppPickerCoroutine;
import unnamed.AppPickerViewModel;
import unnamed.PlatformBridge;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.CollectionUtils;
import unnamed.ContentBinder;
import unnamed.CoroutineLauncher;
import kotlin.collections.EmptySet;
import unnamed.Logger2;
import unnamed.PrimitiveMapper;
import unnamed.SearchActionHandler;
import unnamed.SearchTextWatcher;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewResolver;
import unnamed.ViewDragCallback;
import unnamed.ViewUtils;

public final class AppPickerActivity extends BaseAppActivity<AppPickerViewModel> {
    public static final SeekableDataInput[] viewBindingProperties;
    public static final PlatformBridge companion;
    public AppListAdapter appAdapter;
    /**
     * Resolves the binding for getBinding through the "mViewBinding" property reference in
     * viewBindingProperties.
     */
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 6), (byte) 0);

    static {
        SyntheticJavaPropertyReference bindingProperty = new SyntheticJavaPropertyReference(AppPickerActivity.class,
                "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityAppWhitelistBinding;", 0);
        PrimitiveMapper.instance.getClass();
        viewBindingProperties = new SeekableDataInput[]{bindingProperty};
        companion = new PlatformBridge((byte) 9);
    }

    public AppPickerActivity() {
        // Uses the same layout as the whitelist screen, so the binding exposes the same list,
        // buttons and search box.
        super(R.layout.activity_app_whitelist);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        AppPickerViewModel vm = getViewModel();

        ArrayList<String> rawPreselected = getIntent().getStringArrayListExtra("extra_preselected_packages");

        Set preselected;
        if (rawPreselected != null) {
            preselected = CollectionUtils.toSet(rawPreselected);
        } else {
            preselected = null;
        }
        // A missing extra becomes an empty set, so the step below never adds null.
        if (preselected == null) {
            preselected = EmptySet.INSTANCE;
        }

        // The preselection is applied only once per view model
        if (!vm.loading) {
            // The flag is set before the add, and the view model outlives activity recreation, so
            // choices made after the first launch are not overwritten by the intent's list again.
            vm.loading = true;
            vm.selectedPackages.addAll(preselected);
        }

        getBinding().titleView.setText(getString(R.string.quick_input_rule_select_apps));

        // INVISIBLE hides the clear button but keeps its space, so the header layout matches the
        // whitelist screen.
        getBinding().clearButton.setVisibility(View.INVISIBLE);

        appAdapter = new AppListAdapter(new ActionLambda(this, (byte) 0));

        RecyclerView rv = getBinding().appList;
        Logger2.setupList(rv);

        AppListAdapter adapter = appAdapter;
        // appAdapter was just assigned, so this branch never runs here; it reports an
        // uninitialized property and then throws.
        if (adapter == null) {
            ViewDragCallback.throwUninitialized("appAdapter");
            throw null;
        }
        rv.setAdapter(adapter);

        // Cancel and confirm are both debounced to 500 ms; since finish always returns the
        // selection, cancel still reports it.
        ViewUtils.setOnDebouncedClick(getBinding().cancelButton, 500L, new AppPickerClickHandler(this, (byte) 0));

        ViewUtils.setOnDebouncedClick(getBinding().confirmButton, 500L, new AppPickerClickHandler(this, (byte) 1));

        ((EditText) getBinding().searchBox.input).setOnEditorActionListener(new SearchActionHandler(this, (byte) 0));

        ViewUtils.setOnDebouncedClick((ImageView) getBinding().searchBox.clearIcon, 500L,
                new AppPickerClickHandler(this, (byte) 2));

        ViewUtils.setOnDebouncedClick((TextView) getBinding().searchBox.cancelText, 500L,
                new AppPickerClickHandler(this, (byte) 3));

        ((EditText) getBinding().searchBox.input).addTextChangedListener(new SearchTextWatcher(this, (byte) 0));

        // Both coroutines are launched in the lifecycle scope, so they are cancelled when this
        // activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new AppPickerCoroutine(this, null, (byte) 1), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new AppPickerCoroutine(this, null, (byte) 0), 3);
    }

    @Override
    public final View getToolbar() {
        return getBinding().root;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().cancelButton;
    }

    public final ContentBinder getBinding() {
        SeekableDataInput property = viewBindingProperties[0];
        Object binding = viewBindingDelegate.getValue(this, property);
        // getClass() makes a null binding fail here with a NullPointerException.
        binding.getClass();
        return (ContentBinder) binding;
    }

    /**
     * Every exit, the cancel button included, returns RESULT_OK with the current selection,
     * deduplicated through a set.
     */
    @Override
    public final void finish() {
        // Passing the list through a set removes duplicate package names before it is put into the
        // result intent.
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("result_selected_packages",
                new ArrayList<String>(CollectionUtils.toSet(getViewModel().selectedPackages))));
        super.finish();
    }
}
