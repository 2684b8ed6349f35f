/*
 * Shows the activity log as a list, with a clickable header and clickable rows, inside a screen
 * from the shared base activity. The view binding is read through a property delegate keyed on a
 * synthetic property reference. onCreate2 wires the RecyclerView, adapter and click listeners,
 * then starts one coroutine in the lifecycle scope and one action in the view model's scope.
 * onResume launches the same view-model action again, so it runs on every return to the foreground
 * as well as at creation.
 */
package app.welrizo.v1.ui.activity;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActivityLogBaseActivity;
import unnamed.ActivityLogBinding;
import unnamed.ActivityDetailFormatter;
import unnamed.ActivityLogLaunchCoroutineKt;
import unnamed.ActionSuspendLambda;
import unnamed.ActivityLogAdapter;
import unnamed.CoroutineLauncher;
import unnamed.MultiLambda;
import unnamed.SearchRequest;
import unnamed.Logger2;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewResolver;
import unnamed.BindingFactory;
import unnamed.ViewUtils;
import unnamed.PrimitiveMapper;

public final class ActivityLogActivity extends ActivityLogBaseActivity<ActivityDetailFormatter> {
    public static final Companion companion;
    /**
     * Property references passed to the binding delegate's getValue; index 0 is the binding
     * property built in the static block.
     */
    public static final SeekableDataInput[] delegatedProperties;
    public final ViewResolver viewBindingDelegate;
    public final ActivityLogAdapter adapter;

    static {
        SyntheticJavaPropertyReference synthetic = new SyntheticJavaPropertyReference(
                ActivityLogActivity.class, "mViewBinding",
                "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityActivityLogBinding;", 0);
        PrimitiveMapper.instance.getClass();
        delegatedProperties = new SeekableDataInput[]{synthetic};
        companion = new Companion();
    }

    public ActivityLogActivity() {
        // The delegate builds the binding on demand, so getBinding can be called from any method
        // below.
        this.viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 3), (byte) 0);
        this.adapter = new ActivityLogAdapter(0, (byte) 0);
    }

    @Override
    public final View getToolbar() {
        return this.getBinding().toolbar;
    }

    @Override
    public final View getHeaderView() {
        return this.getBinding().headerView;
    }

    public final ActivityLogBinding getBinding() {
        // Every access goes through the delegate with the same property reference, so all callers
        // share one binding object.
        return (ActivityLogBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onCreate2(final Bundle bundle) {
        // The base class's onCreate2 runs before any binding view is touched here.
        super.onCreate2(bundle);
        RecyclerView rv = this.getBinding().recyclerView;
        Logger2.setup(rv);
        rv.setAdapter(this.adapter);
        // Header taps closer than 500 ms are throttled into one.
        ViewUtils.setThrottledClickListener(
                this.getBinding().headerView, 500L, new MultiLambda(this, (byte) 1));
        this.adapter.onItemClick = new SearchRequest(this, (byte) 2);
        // This job is tied to the activity's lifecycle scope and is cancelled with it.
        CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null, null,
                (scope, continuation) -> ActivityLogLaunchCoroutineKt.launchActivityLog(this, continuation),
                3);
        final ActivityDetailFormatter viewModel0 = this.getViewModel();
        // Launched in the view model's scope, so it is not tied to this activity instance.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel0),
                null, null,
                new ActionSuspendLambda(viewModel0, null, (byte) 3),
                3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ActivityDetailFormatter viewModel0 = this.getViewModel();
        // Launches the same action as onCreate2, so on first start it runs once from each method.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel0), null, null, new ActionSuspendLambda(viewModel0, null, (byte) 3), 3);
    }

    /**
     * The class's companion object; it holds no state.
     */
    public static final class Companion {
    }
}
