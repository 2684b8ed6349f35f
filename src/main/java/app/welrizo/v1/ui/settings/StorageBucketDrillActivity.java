/*
 * Shows the items in one storage bucket and lets the user select and delete them. onCreateContent
 * reads the dimension, key, label and an optional time range from the intent and builds an item
 * filter from them. It then sets up the adapter, scroll listener and button handlers, observes the
 * item and error flows, stores the filter in the view model and refreshes. While items are
 * selected the title shows the selection count and the delete button reflects whether deleting is
 * possible. bucketLabel is where the plain title is kept.
 */
package app.welrizo.v1.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.ItemFilter;
import app.welrizo.v1.R;

import unnamed.BaseAppActivity;
import unnamed.Checks;
import unnamed.DataDimension;
import unnamed.DeleteSelectionBinding;
import unnamed.DrillActionHandler;
import unnamed.DrillAdapter;
import unnamed.ItemFilterFactory;
import unnamed.Logger2;
import unnamed.ObserverBridge;
import unnamed.ReflectionSupport;
import unnamed.ScrollListener;
import unnamed.SeekableDataInput;
import unnamed.StorageBucketDrillState;
import unnamed.StorageBucketDrillViewModel;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class StorageBucketDrillActivity extends BaseAppActivity<StorageBucketDrillViewModel> {
    public static final SeekableDataInput[] DELEGATED_PROPERTIES;
    public static final Companion COMPANION;
    public DrillAdapter drillAdapter;
    public boolean busy;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 25), (byte) 0);
    /**
     * Holds the bucket's title so it can be restored when the selection becomes empty.
     */
    public String bucketLabel = "";

    static {
        SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(StorageBucketDrillActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityStorageBucketDrillBinding;", 0);
        ReflectionSupport.factory.getClass();
        DELEGATED_PROPERTIES = new SeekableDataInput[]{reference};
        COMPANION = new Companion();
    }

    public StorageBucketDrillActivity() {
        super(R.layout.activity_storage_bucket_drill);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        String stringExtra = getIntent().getStringExtra("extra_dimension");
        if (stringExtra == null) {
            // With no dimension extra, the ContentType dimension is used.
            stringExtra = "ContentType";
        }
        DataDimension dimension = DataDimension.valueOf(stringExtra);
        String keyExtra = getIntent().getStringExtra("extra_key");
        // A missing key becomes an empty string, and a missing label falls back to that key.
        String key = keyExtra == null ? "" : keyExtra;
        String label = getIntent().getStringExtra("extra_label");
        if (label == null) {
            label = key;
        }
        // A negative time means no bound on that side
        Long startMs = Long.valueOf(getIntent().getLongExtra("extra_time_start_ms", -1L));
        // For example, -1 (also the default when the extra is absent) becomes null, while 0 is
        // kept as a real bound.
        if (startMs.longValue() < 0) {
            startMs = null;
        }
        Long endMs = Long.valueOf(getIntent().getLongExtra("extra_time_end_ms", -1L));
        if (endMs.longValue() < 0) {
            endMs = null;
        }
        // A null start or end leaves that side of the filter open.
        ItemFilter createFilter = ItemFilterFactory.createFilter(dimension, key, startMs, endMs);
        this.bucketLabel = label;
        getBinding().title.setText(label);
        DrillAdapter adapter = new DrillAdapter();
        // The selection listener is how selection changes reach this activity.
        adapter.selectionListener = new DrillActionHandler(this, (byte) 0);
        this.drillAdapter = adapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupList(recyclerView);
        DrillAdapter drillAdapter2 = this.drillAdapter;
        if (drillAdapter2 != null) {
            recyclerView.setAdapter(drillAdapter2);
            recyclerView.addOnScrollListener(new ScrollListener(this, (byte) 3));
            ViewUtils.setThrottledClickListener(getBinding().backButton, 500L, new DrillActionHandler(this, (byte) 1));
            ViewUtils.setThrottledClickListener(getBinding().selectButton, 500L, new DrillActionHandler(this, (byte) 2));
            ViewUtils.setThrottledClickListener(getBinding().deleteButton, 500L, new DrillActionHandler(this, (byte) 3));
            ViewUtils.setThrottledClickListener(getBinding().menuButton, 500L, new DrillActionHandler(this, (byte) 4));
            // Both observers are registered before refresh, so its first results and errors are
            // delivered.
            getViewModel().itemsFlow.observe(this, new ObserverBridge(new DrillActionHandler(this, (byte) 5), (byte) 10));
            getViewModel().errorsFlow.observe(this, new ObserverBridge(new DrillActionHandler(this, (byte) 6), (byte) 10));
            // The filter must be set before refresh, which loads using it.
            getViewModel().filter = createFilter;
            getViewModel().refresh();
            return;
        }
        // Only reached if the field just assigned reads back as null.
        Checks.throwUninitialized("drillAdapter");
        throw null;
    }

    @Override
    public final View getRootLayout() {
        return getBinding().root;
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final View getBackButton() {
        return getBinding().backButton;
    }

    public final DeleteSelectionBinding getBinding() {
        SeekableDataInput property = DELEGATED_PROPERTIES[0];
        Object value = this.viewBindingDelegate.getValue(this, property);
        return (DeleteSelectionBinding) value;
    }

    public final void setButtonEnabled(boolean enabled) {
        View button = getBinding().deleteButton;
        // Returning early avoids restarting the fade when the state is unchanged.
        if (button.isEnabled() == enabled) {
            return;
        }
        button.setEnabled(enabled);
        // Fades to 0.4 when disabled and back to 1.0 when enabled, over 200 ms.
        button.animate().alpha(enabled ? 1.0f : 0.4f).setDuration(200L).start();
    }

    /**
     * For example, a count of 3 shows the formatted select-items text with 3, while 0 restores
     * bucketLabel and disables delete.
     */
    public final void updateSelectionLabel(int count) {
        boolean enabled = false;
        boolean hasSelection = count > 0;
        getBinding().title.setText(hasSelection ? getString(R.string.data_manager_drill_select_items, Integer.valueOf(count)) : this.bucketLabel);
        if (hasSelection) {
            // Deleting stays disabled while a delete is still running
            StorageBucketDrillState state = getViewModel().itemsFlow.getValue();
            // A null state counts as not deleting.
            if (state == null || !state.deleting) {
                enabled = true;
            }
        }
        setButtonEnabled(enabled);
    }

    /**
     * The class's companion object; it holds no state.
     */
    public static final class Companion {
    }
}
