/*
 * Manages a per-feature app list whose entries can be checked, with search, select-all and filter
 * or sort menus. The display mode is taken lazily from a CameraQuirkTask initializer, then handed
 * to the view model and its savedStateHandle before observing starts. render applies each
 * AppListUiState to the adapter and the progress bar. selectAllApps sends only the packages whose
 * state would change to an AppRuleCoroutine, and onResume launches a refresh coroutine each time
 * plus a second one that is limited to once per second.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ActionLambda;
import unnamed.ActionSuspendLambda;
import unnamed.AppEntry;
import unnamed.AppFilterType;
import unnamed.AppListAdapter;
import unnamed.AppListUiState;
import unnamed.AppListViewModel;
import unnamed.AppRuleCoroutine;
import unnamed.AppWhitelistClickHandler;
import unnamed.AppWhitelistResumeCoroutine;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.CameraQuirkTask;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ContentBinder;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.DisplayMode;
import unnamed.Logger2;
import unnamed.PlatformBridge;
import unnamed.PrimitiveMapper;
import unnamed.SearchActionHandler;
import unnamed.SearchTextWatcher;
import unnamed.SeekableDataInput;
import unnamed.SortOrder;
import unnamed.SynchronizedLazy;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewResolver;
import unnamed.ViewDragCallback;
import unnamed.ViewUtils;

public final class AppWhitelistActivity extends BaseAppActivity<AppListViewModel> {
    public static final SeekableDataInput[] viewBindingProperties;
    public static final PlatformBridge companion;
    public AppListAdapter appAdapter;
    /**
     * Time of the last resume that launched the throttled reload, in milliseconds; it starts at 0,
     * so the first resume always reloads.
     */
    public long lastResumeMillis;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 7), (byte) 0);
    /**
     * Computed once on first use from the initializer built in the constructor, and then reused.
     */
    public final SynchronizedLazy featureTypeDelegate;

    static {
        SyntheticJavaPropertyReference bindingProperty = new SyntheticJavaPropertyReference(AppWhitelistActivity.class,
                "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityAppWhitelistBinding;", 0);
        PrimitiveMapper.instance.getClass();
        viewBindingProperties = new SeekableDataInput[]{bindingProperty};
        companion = new PlatformBridge((byte) 9);
    }

    public AppWhitelistActivity() {
        super(R.layout.activity_app_whitelist);
        CameraQuirkTask initializer = new CameraQuirkTask(this, (byte) 5);
        this.featureTypeDelegate = new SynchronizedLazy(initializer);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);

        AppListViewModel vm = getViewModel();
        DisplayMode displayMode = (DisplayMode) featureTypeDelegate.getValue();
        displayMode.getClass();
        vm.featureType = displayMode;
        // The mode is also stored by name under "feature_type" in savedStateHandle. featureType
        // and this key are both set before startObserving is called.
        vm.savedStateHandle.set("feature_type", displayMode.name());
        vm.startObserving();

        appAdapter = new AppListAdapter(new ActionLambda(this, (byte) 1));

        RecyclerView rv = getBinding().appList;
        Logger2.setupList(rv);
        // appAdapter was just assigned, so this branch never runs here; it reports an
        // uninitialized property and then throws.
        AppListAdapter adapter = appAdapter;
        if (adapter == null) {
            ViewDragCallback.throwUninitialized("appAdapter");
            throw null;
        }
        rv.setAdapter(adapter);

        ViewUtils.setOnDebouncedClick(getBinding().cancelButton, 500L, new AppWhitelistClickHandler(this, (byte) 0));

        ViewUtils.setOnDebouncedClick(getBinding().confirmButton, 500L, new AppWhitelistClickHandler(this, (byte) 1));

        // Unlike the picker screen, the clear button is active here, with its own debounced
        // handler.
        ViewUtils.setOnDebouncedClick(getBinding().clearButton, 500L, new AppWhitelistClickHandler(this, (byte) 2));

        ((EditText) getBinding().searchBox.input).setOnEditorActionListener(new SearchActionHandler(this, (byte) 1));

        ViewUtils.setOnDebouncedClick((ImageView) getBinding().searchBox.clearIcon, 500L,
                new AppWhitelistClickHandler(this, (byte) 3));

        ViewUtils.setOnDebouncedClick((TextView) getBinding().searchBox.cancelText, 500L,
                new AppWhitelistClickHandler(this, (byte) 4));

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ActionSuspendLambda(this, null, (byte) 7), 3);

        ((EditText) getBinding().searchBox.input).addTextChangedListener(new SearchTextWatcher(this, (byte) 1));

        // A second lifecycle-scoped coroutine; both are cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new CoroutineTask(this, null, (byte) 1), 3);
    }

    /** Shows the view model's state: the filtered app list, and the progress bar while loading. */
    public final void render(AppListUiState state) {
        AppListAdapter adapter = appAdapter;
        // The null check keeps a state that arrives before initView has built the adapter from
        // failing; the progress bar is still updated.
        if (adapter != null) {
            adapter.updateApps(state.appList);
        }
        getBinding().progressBar.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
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
        binding.getClass();
        return (ContentBinder) binding;
    }

    /**
     * Checking collects only the unchecked apps and unchecking collects only the checked ones, so
     * the coroutine gets just the packages that would change. Example: A is checked, and B and C
     * are not; select-all sends {B, C}. An empty set launches nothing.
     */
    public final void selectAllApps(boolean checked) {
        Iterable allApps = getViewModel().getUiState().getValue().appList;
        int i = 0;
        Collection packageNames;
        if (checked) {
            ArrayList notChecked = new ArrayList<>();
            for (Object element : allApps) {
                if (!((AppEntry) element).checked) {
                    notChecked.add(element);
                }
            }

            ArrayList names = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(notChecked, 10));
            int size = notChecked.size();
            while (i < size) {
                Object element = notChecked.get(i);
                i++;
                names.add(((AppEntry) element).packageName);
            }
            // Turning the names into a set removes any package name that appears twice.
            packageNames = CollectionUtils.toSet(names);
        } else {
            ArrayList checkedList = new ArrayList<>();
            for (Object element : allApps) {
                if (((AppEntry) element).checked) {
                    checkedList.add(element);
                }
            }

            ArrayList names = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(checkedList, 10));
            int size = checkedList.size();
            while (i < size) {
                Object element = checkedList.get(i);
                i++;
                names.add(((AppEntry) element).packageName);
            }
            packageNames = CollectionUtils.toSet(names);
        }

        if (!packageNames.isEmpty()) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    new AppRuleCoroutine(this, packageNames, checked, null, (byte) 0), 3);
        }
    }

    /**
     * Sets the popup's check marks from the current state. A missing menu item or submenu is
     * skipped, so a menu without one of these entries does not fail.
     */
    public final void updateMenuChecks(PopupMenu popupMenu) {
        AppListUiState state = getViewModel().getUiState().getValue();

        Menu filterSubMenu = null;
        Menu sortSubMenu = null;

        MenuItem filterItem = popupMenu.getMenu().findItem(R.id.action_filter);
        if (filterItem != null) {
            filterSubMenu = filterItem.getSubMenu();
        }
        if (filterSubMenu != null) {
            MenuItem systemItem = filterSubMenu.findItem(R.id.filter_system);
            if (systemItem != null) {
                systemItem.setChecked(state.filterType == AppFilterType.USER_APPS);
            }
        }

        MenuItem sortItem = popupMenu.getMenu().findItem(R.id.action_sort);
        if (sortItem != null) {
            sortSubMenu = sortItem.getSubMenu();
        }
        if (sortSubMenu != null) {
            MenuItem nameItem = sortSubMenu.findItem(R.id.sort_name);
            if (nameItem != null) {
                // Name and update-time sorting are checked separately from sortType, so at most
                // one of the two is checked.
                nameItem.setChecked(state.sortType == SortOrder.NAME);
            }
            MenuItem timeItem = sortSubMenu.findItem(R.id.sort_update_time);
            if (timeItem != null) {
                timeItem.setChecked(state.sortType == SortOrder.TIME);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This coroutine is launched on every resume, before and apart from the throttled reload
        // below.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new AppWhitelistResumeCoroutine(this, null, (byte) 0), 3);

        // Reload at most once per second across quick resumes
        long now = System.currentTimeMillis();
        // Example: with a resume at time t and another at t+800 ms, the second is skipped; a
        // resume at t+1500 ms reloads again and becomes the new reference time.
        if (now - lastResumeMillis > 1000L) {
            lastResumeMillis = now;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                    new AppWhitelistResumeCoroutine(this, null, (byte) 1), 3);
        }
    }
}
