/*
 * Shows stored data in a list with one tab per data dimension and asks the view model to sync the
 * chosen dimension. initView creates the row adapter and tabs, wires header and action clicks,
 * observes the view model's state and events, starts a sync for ContentType, and finally sets
 * initialized. Tab changes go through TabSelectedListener. onResume syncs again once initialized
 * is set, using the dimension held in the current state, or ContentType when there is none.
 */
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
import unnamed.TabSelectedListener;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class DataManagerActivity extends BaseAppActivity<ClipSyncViewModel> {
    /**
     * Single property reference given to viewBindingDelegate.getValue in getBinding.
     */
    public static final SeekableDataInput[] DELEGATED_PROPERTIES = {new SyntheticJavaPropertyReference(DataManagerActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityDataManagerBinding;", 0)};
    public static final Companion companion = new Companion();
    /**
     * Set in initView; the read below throws through throwUninitialized if it is still null.
     */
    public MixedRowAdapter bucketAdapter;
    /**
     * Becomes true only at the end of initView, so onResume skips syncing until setup has
     * finished.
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
        // Row events go to DataManagerEventHandler variant 5.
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
        for (DataDimension dimension : (List<DataDimension>) DataDimension.ALL_DIMENSIONS) {
            TabLayout tabLayout = getBinding().tabLayout;
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            String label = dimension.getLabel(this);
            // The content description is set only for a non-empty label, but the text is always
            // set.
            if (!TextUtils.isEmpty(label)) {
                tab.setContentDescription(label);
            }
            tab.setText(label);
            // Only the first tab, added to an empty strip, is selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        TabLayout tabLayout2 = getBinding().tabLayout;
        // Added after the tabs exist, so selecting the first tab during setup does not reach this
        // listener.
        TabSelectedListener listener = new TabSelectedListener(this);
        tabLayout2.addOnTabSelectedListener(listener);
        // Header, action and secondary action clicks are throttled to 500 ms and go to handler
        // variants 2, 3 and 4.
        ViewUtils.setThrottledClickListener(getBinding().headerView, 500L, new DataManagerEventHandler(this, (byte) 2));
        ViewUtils.setThrottledClickListener(getBinding().actionView, 500L, new DataManagerEventHandler(this, (byte) 3));
        ViewUtils.setThrottledClickListener(getBinding().secondaryActionView, 500L, new DataManagerEventHandler(this, (byte) 4));
        // State and events are observed with this lifecycle through handler variants 0 and 1.
        ObservableData state = getViewModel().state;
        DataManagerEventHandler stateObserver = new DataManagerEventHandler(this, (byte) 0);
        state.observe(this, new ObserverAdapter(stateObserver, (byte) 4));
        ObservableData events = getViewModel().events;
        DataManagerEventHandler eventsObserver = new DataManagerEventHandler(this, (byte) 1);
        events.observe(this, new ObserverAdapter(eventsObserver, (byte) 4));
        // The first sync always uses ContentType, matching the first tab selected above.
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
            // The state value can be null before the first emission; a null state or null
            // dimension falls back to ContentType.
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

    /**
     * The class's companion object; it holds no state.
     */
    public static final class Companion {
    }
}
