/*
 * Guides the root-based setup step. onCreateContent wires throttled click handlers for the close,
 * guide, next and grant views, then collects the view model's publicState in the activity's
 * lifecycle scope. startRootSetup uses isGranting to refuse a second start and disables the grant
 * button before launching its worker. On resume, the view model is asked to schedule an update
 * only while rootChecked is false and the view model reports enabled.
 */
package app.welrizo.v1.ui.settings;

import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

import unnamed.ActionContinuation2;
import unnamed.AuthRootClickListener;
import unnamed.AuthRootViewState;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.ClipActionCoroutine2;
import unnamed.CoroutineLauncher;
import unnamed.RefreshScheduler;
import unnamed.SeekableDataInput;
import unnamed.StatusBinding;
import unnamed.SuspendWorker;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TypedAdapter;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class AuthRootActivity extends BaseAppActivity<RefreshScheduler> {
    /**
     * getBinding reads the layout binding through this delegate, keyed by the property reference
     * in delegatedProperties[0].
     */
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 8), (byte) 0);
    public AuthRootViewState rootMonitor = new AuthRootViewState(15);
    /**
     * Once this is true, onResume no longer asks the view model to schedule an update.
     */
    public boolean rootChecked;
    /**
     * Re-entry guard for startRootSetup; a second call while it is true returns without launching
     * anything.
     */
    public boolean isGranting;
    public static final SeekableDataInput[] delegatedProperties = {new SyntheticJavaPropertyReference(AuthRootActivity.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/ActivityAuthRootBinding;", 0)};
    public static final TypedAdapter Companion = new TypedAdapter((byte) 9);

    public AuthRootActivity() {
        super(R.layout.activity_auth_root);
    }

    /** The intent that opens this screen for a setting; its name goes in the sourceType extra. */
    public static Intent navigate(Context context, String sourceType) {
        // Whoever reads this intent must use the same "sourceType" key.
        return new Intent(context, AuthRootActivity.class).putExtra("sourceType", sourceType);
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        // Every click handler here is throttled to 500 ms, so a double tap within that window
        // triggers its action only once.
        ViewUtils.setThrottledClickListener(getBinding().ivClose, 500L, new AuthRootClickListener(this, (byte) 0));
        // The guide text's format argument is filled with the literal "Root".
        getBinding().tvGuide.setText(getString(R.string.monitoring_setup_method_guide, "Root"));
        ViewUtils.setThrottledClickListener(getBinding().tvGuide, 500L, new AuthRootClickListener(this, (byte) 1));
        ViewUtils.setThrottledClickListener(getBinding().btnNext, 500L, new AuthRootClickListener(this, (byte) 2));
        ViewUtils.setThrottledClickListener(getBinding().btnGrant, 500L, new AuthRootClickListener(this, (byte) 3));
        StateFlow stateView = getViewModel().publicState;
        ActionContinuation2 actionContinuation2 = new ActionContinuation2(this, null, (byte) 7);
        // Collection runs in the lifecycle scope, so it stops when the activity is destroyed;
        // ActionContinuation2 is the handler that receives the collected state.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClipActionCoroutine2(this, stateView, actionContinuation2, null, (byte) 0), 3);
    }

    @Override
    public View getToolbar() {
        return getBinding().toolBar;
    }

    @Override
    public boolean isLogActivity() {
        return true;
    }

    @Override
    public View getHeaderView() {
        return getBinding().tvStepMessage;
    }

    public final StatusBinding getBinding() {
        return (StatusBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void startRootSetup() {
        if (this.isGranting) {
            return;
        }
        this.isGranting = true;
        // The button is disabled before the coroutine starts, so the screen shows that the grant
        // is underway even before the worker runs.
        getBinding().btnGrant.setEnabled(false);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendWorker(this, null, (byte) 9), 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold: the check has not already been recorded, and the view model
        // is enabled.
        if (!this.rootChecked && getViewModel().enabled) {
            getViewModel().scheduleUpdate(this);
        }
    }
}
