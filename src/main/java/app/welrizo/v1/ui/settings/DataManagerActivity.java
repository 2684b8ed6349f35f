package app.welrizo.v1.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.ClipSyncViewModel;
import unnamed.DataDimension;
import unnamed.DataManagerEventHandler;
import unnamed.DataManagerOverviewState;
import unnamed.Logger2;
import unnamed.MixedRowAdapter;
import unnamed.ObservableData;
import unnamed.ObserverAdapter;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.SeekableDataInput;
import unnamed.StorageBinding;
import unnamed.TabInfo;
import unnamed.TabSelectedListener;
import unnamed.TabSelectionListener;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;
import unnamed.WindowHelper;

/**
 * Data manager screen with one tab per DataDimension, a mixed-row list, throttled header and
 * action clicks, and state and event observers that drive syncs.
 */
public final class DataManagerActivity extends BaseAppActivity<ClipSyncViewModel> {
    public static final SeekableDataInput[] DELEGATED_PROPERTIES = {new SyntheticJavaPropertyReference(DataManagerActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityDataManagerBinding;", 0)};
    public static final AppHelper companion = new AppHelper((byte) 13);
    public MixedRowAdapter bucketAdapter;
    /**
     * Set as the last step of a complete initView; onResume syncs only when it is true.
     */
    public boolean initialized;
    public DataDimension contentType;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 25), (byte) 0);

    public DataManagerActivity() {
        super(R.layout.activity_data_manager);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        MixedRowAdapter adapter = new MixedRowAdapter();
        adapter.owner = new DataManagerEventHandler(this, (byte) 5);
        this.bucketAdapter = adapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupRecyclerView(recyclerView);
        MixedRowAdapter adapter2 = this.bucketAdapter;
        if (adapter2 == null) {
            ViewDragCallback.throwUninitialized("bucketAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);
        // Add one tab per data dimension; the first added tab gets selected
        for (DataDimension dimension : (List<DataDimension>) DataDimension.ENTRIES) {
            TabLayout tabLayout = getBinding().tabLayout;
            TabInfo tab = getBinding().tabLayout.e();
            String label = dimension.getLabel(this);
            if (!TextUtils.isEmpty(label)) {
                tab.view.setContentDescription(label);
            }
            tab.text = label;
            TabSelectionListener tabView = tab.view;
            if (tabView != null) {
                tabView.update();
            }
            // The strip is checked for emptiness before adding, so only the first tab added is
            // selected.
            ArrayList tabs = tabLayout.f0;
            boolean empty = tabs.isEmpty();
            int size = tabs.size();
            // A tab whose parent is another layout stops initView here, skipping listeners,
            // observers, the first sync and the initialized flag.
            if (tab.parent == tabLayout) {
                // The new tab goes at the end, so the renumbering loop below never runs when
                // appending.
                tab.position = size;
                tabs.add(size, tab);
                int size1 = tabs.size();
                int indicator = -1;
                for (int index = size + 1; index < size1; index++) {
                    if (((TabInfo) tabs.get(index)).position == tabLayout.e0) {
                        indicator = index;
                    }
                    ((TabInfo) tabs.get(index)).position = index;
                }
                // The loop never runs when appending, so e0 is reset to -1 on every tab added
                // here.
                tabLayout.e0 = indicator;
                TabSelectionListener tabView1 = tab.view;
                tabView1.setSelected(false);
                tabView1.setActivated(false);
                ViewGroup tabStrip = tabLayout.h0;
                int position = tab.position;
                // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                // When G0 is 1 and D0 is 0, tabs split the strip equally (width 0, weight 1);
                // otherwise each wraps its content.
                if (tabLayout.G0 == 1 && tabLayout.D0 == 0) {
                    params.width = 0;
                    params.weight = 1.0F;
                } else {
                    params.width = -2;
                    params.weight = 0.0F;
                }
                tabStrip.addView(tabView1, position, params);
                // The first tab is passed to the parent's g; later tabs are only added.
                if (empty) {
                    TabLayout parent = tab.parent;
                    if (parent != null) {
                        parent.g(tab);
                        continue;
                    }
                    // An empty strip with a detached tab also ends initView early.
                    WindowHelper.fail("Tab not attached to a TabLayout");
                    return;
                }
                continue;
            }
            WindowHelper.fail("Tab belongs to a different TabLayout.");
            return;
        }
        TabLayout tabLayout2 = getBinding().tabLayout;
        TabSelectedListener listener = new TabSelectedListener(this);
        ArrayList listeners = tabLayout2.P0;
        // Not added again if an equal listener is already registered.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        ViewUtils.setThrottledClickListener(getBinding().headerView, 500L, new DataManagerEventHandler(this, (byte) 2));
        ViewUtils.setThrottledClickListener(getBinding().actionView, 500L, new DataManagerEventHandler(this, (byte) 3));
        ViewUtils.setThrottledClickListener(getBinding().secondaryActionView, 500L, new DataManagerEventHandler(this, (byte) 4));
        ObservableData state = getViewModel().state;
        DataManagerEventHandler stateObserver = new DataManagerEventHandler(this, (byte) 0);
        state.observe(this, new ObserverAdapter(stateObserver, (byte) 4));
        ObservableData events = getViewModel().events;
        DataManagerEventHandler eventsObserver = new DataManagerEventHandler(this, (byte) 1);
        events.observe(this, new ObserverAdapter(eventsObserver, (byte) 4));
        // The first sync always uses ContentType, regardless of which tab is selected.
        getViewModel().launchSync(this, DataDimension.ContentType);
        this.initialized = true;
    }

    public final StorageBinding getBinding() {
        return (StorageBinding) this.viewBindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.initialized) {
            // A resume re-syncs the dimension last held in the view model state, or ContentType if
            // there is no state yet.
            DataManagerOverviewState overview = (DataManagerOverviewState) getViewModel().state.getValue();
            DataDimension dimension = null;
            if (overview != null) {
                dimension = overview.dimension;
            }
            if (dimension == null) {
                dimension = DataDimension.ContentType;
            }
            getViewModel().launchSync(this, dimension);
        }
    }

    @Override
    public final View getHeaderView() {
        return getBinding().headerView;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getToolbar() {
        return getBinding().toolbar;
    }
}
