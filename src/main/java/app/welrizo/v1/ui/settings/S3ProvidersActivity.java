/*
 * Screen that lists S3 providers in a RecyclerView fed by a SettingsAdapter, using the layout
 * activity_s3_providers. The view binding is fetched through a property delegate keyed by the
 * static property reference. Row clicks and activity results both go to S3ProviderListener, header
 * and action-button clicks are throttled to one per 500 ms, and the provider list is loaded by a
 * coroutine that runs in the lifecycle scope.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;

import unnamed.BaseAppActivity;
import unnamed.CloudSyncSettingsViewModel;
import unnamed.CoroutineLauncher;
import kotlin.collections.EmptyList;
import unnamed.ProviderClickHandler;
import unnamed.ProviderListBinding;
import unnamed.Logger2;
import unnamed.PrimitiveMapper;
import unnamed.ResultParser;
import unnamed.S3ProviderListener;
import unnamed.S3ProvidersLoader;
import unnamed.SeekableDataInput;
import unnamed.SettingsAdapter;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class S3ProvidersActivity extends BaseAppActivity<CloudSyncSettingsViewModel> {
    public static final SeekableDataInput[] delegatedProperties;
    public SettingsAdapter settingAdapter;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 21), (byte) 0);
    /**
     * Starts as the shared empty list, before any providers are loaded.
     */
    public List items = EmptyList.INSTANCE;
    public final ActivityResultLauncher resultLauncher;

    static {
        // Reference to the mViewBinding property; getBinding passes it to
        // viewBindingDelegate.getValue to obtain the binding.
        SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(S3ProvidersActivity.class, "mViewBinding",
                "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityS3ProvidersBinding;", 0);
        PrimitiveMapper.factory.getClass();
        delegatedProperties = new SeekableDataInput[]{reference};
    }

    public S3ProvidersActivity() {
        super(R.layout.activity_s3_providers);
        ResultParser contract = new ResultParser((byte) 5);
        // The result launcher is registered while the activity is being constructed.
        resultLauncher = registerForResult(new S3ProviderListener(this), contract);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        SettingsAdapter adapter = new SettingsAdapter();
        adapter.onItemClickListener = new S3ProviderListener(this);
        settingAdapter = adapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupList(recyclerView);
        SettingsAdapter currentAdapter = settingAdapter;
        if (currentAdapter == null) {
            ViewDragCallback.throwUninitialized("settingAdapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
        // Each button ignores further taps within 500 ms of a handled one; ProviderClickHandler
        // variant 0 serves the header and variant 1 the action button.
        ViewUtils.setThrottledClickListener(getBinding().headerView, 500L, new ProviderClickHandler(this, (byte) 0));
        ViewUtils.setThrottledClickListener(getBinding().actionButton, 500L, new ProviderClickHandler(this, (byte) 1));
        // The load runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> new S3ProvidersLoader(this).load(continuation), 3);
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
        return getBinding().headerView;
    }

    /**
     * Resolves the binding through the delegate; a null result throws at getClass() before the
     * cast.
     */
    public final ProviderListBinding getBinding() {
        SeekableDataInput property = delegatedProperties[0];
        Object binding = viewBindingDelegate.getValue(this, property);
        binding.getClass();
        return (ProviderListBinding) binding;
    }
}
