/*
 * Shows the buckets of one data dimension. onCreateContent reads the dimension from the intent,
 * falling back to ContentType, and sets the title from the dimension's label. It wires an adapter,
 * the back button and observers for buckets and errors, then stores the dimension in the view
 * model. No load starts there. onResume bumps the view model's load generation and launches a
 * background load in the view model's scope, so each resume reloads the list.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BackgroundTaskCoroutine;
import unnamed.BaseAppActivity;
import unnamed.BucketPickerBinding;
import unnamed.Checks;
import unnamed.CoroutineLauncher;
import unnamed.DataDimension;
import unnamed.DimensionActionHandler;
import unnamed.Logger2;
import unnamed.PlatformBridge;
import unnamed.MixedRowAdapter;
import unnamed.ObserverBridge;
import unnamed.ReflectionSupport;
import unnamed.SeekableDataInput;
import unnamed.StorageDimensionContext;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class StorageDimensionDetailActivity extends BaseAppActivity<StorageDimensionContext> {
    public static final SeekableDataInput[] DELEGATED_PROPERTIES;
    public static final PlatformBridge COMPANION;
    public MixedRowAdapter bucketAdapter;
    /**
     * Stays null until onCreateContent sets it. onResume checks it before loading.
     */
    public DataDimension dimension;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 26), (byte) 0);

    static {
        SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(StorageDimensionDetailActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityStorageDimensionDetailBinding;", 0);
        ReflectionSupport.factory.getClass();
        DELEGATED_PROPERTIES = new SeekableDataInput[]{reference};
        COMPANION = new PlatformBridge((byte) 26);
    }

    public StorageDimensionDetailActivity() {
        super(R.layout.activity_storage_dimension_detail);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        String stringExtra = getIntent().getStringExtra("extra_dimension");
        if (stringExtra == null) {
            stringExtra = "ContentType";
        }
        this.dimension = DataDimension.valueOf(stringExtra);
        TextView textView = getBinding().title;
        DataDimension dataDimension = this.dimension;
        if (dataDimension != null) {
            textView.setText(dataDimension.getLabel(this));
            MixedRowAdapter mixedRowAdapter = new MixedRowAdapter();
            // Row actions from the adapter reach this activity through this handler.
            mixedRowAdapter.owner = new DimensionActionHandler(this, (byte) 3);
            this.bucketAdapter = mixedRowAdapter;
            RecyclerView recyclerView = getBinding().recyclerView;
            Logger2.setupList(recyclerView);
            MixedRowAdapter mixedRowAdapter2 = this.bucketAdapter;
            if (mixedRowAdapter2 != null) {
                recyclerView.setAdapter(mixedRowAdapter2);
                ViewUtils.setThrottledClickListener(getBinding().backButton, 500L, new DimensionActionHandler(this, (byte) 2));
                // The buckets and errors observers are registered before any load is launched from
                // onResume.
                getViewModel().buckets.observe(this, new ObserverBridge(new DimensionActionHandler(this, (byte) 0), (byte) 11));
                getViewModel().errors.observe(this, new ObserverBridge(new DimensionActionHandler(this, (byte) 1), (byte) 11));
                StorageDimensionContext context = getViewModel();
                DataDimension dataDimension2 = this.dimension;
                if (dataDimension2 != null) {
                    // Only the dimension is stored here. Loading is left to onResume.
                    context.dimension = dataDimension2;
                    return;
                }
                // Only reached if the field just assigned reads back as null.
                Checks.throwUninitialized("dimension");
                throw null;
            }
            Checks.throwUninitialized("bucketAdapter");
            throw null;
        }
        Checks.throwUninitialized("dimension");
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

    public final BucketPickerBinding getBinding() {
        SeekableDataInput property = DELEGATED_PROPERTIES[0];
        Object value = this.viewBindingDelegate.getValue(this, property);
        return (BucketPickerBinding) value;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips loading while the dimension is still unset.
        if (this.dimension != null) {
            StorageDimensionContext context = getViewModel();
            // A new generation lets older loads recognise they are stale
            int generation = ((AtomicInteger) context.loadGeneration.extra).incrementAndGet();
            // viewModelScope is cancelled when the view model is cleared, not when the activity is
            // recreated.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(context), null, null, new BackgroundTaskCoroutine(context, this, generation, null), 3);
        }
    }
}
