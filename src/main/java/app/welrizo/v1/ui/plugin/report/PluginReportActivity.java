/*
 * Runs a report form screen for the report held by the view model, and closes at once if there is
 * none. Setup picks the title by report kind, binds the form and wires the buttons, text input,
 * switch and a back-press callback. It then starts a coroutine tied to the activity's lifecycle.
 * The view binding is read through a delegate keyed by the single stored property reference. When
 * the screen finishes for good with a report, the request entry keyed by the intent's
 * "report_token" extra is dropped from the shared registry.
 */
package app.welrizo.v1.ui.plugin.report;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CoroutineLauncher;
import unnamed.FeedbackBinding;
import unnamed.PluginReport;
import unnamed.PluginReportBase;
import unnamed.PluginReportLaunchCoroutine;
import unnamed.PreferencesSerializer;
import unnamed.PrimitiveMapper;
import unnamed.ReportBackCallback;
import unnamed.ReportCheckedListener;
import unnamed.ReportClickListener;
import unnamed.ReportFormBinder;
import unnamed.ReportTextWatcher;
import unnamed.ReportView;
import unnamed.RequestRegistry;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class PluginReportActivity extends PluginReportBase<ReportView> {
    /**
     * Holds one property reference, and getBinding reads it at index 0 as the key for the binding
     * delegate.
     */
    public static final SeekableDataInput[] PROPERTIES;
    public static final PreferencesSerializer SERIALIZER;
    public List items;
    public boolean selectedIndex;
    public final ViewResolver bindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 15), (byte) 0);
    /**
     * Starts as false and is added to the back-press registry in onViewReady, bound to this
     * activity as lifecycle owner.
     */
    public final ReportBackCallback selectionState = new ReportBackCallback(false);

    static {
        SyntheticJavaPropertyReference syntheticJavaPropertyReference = new SyntheticJavaPropertyReference(PluginReportActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityPluginReportBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        PROPERTIES = new SeekableDataInput[]{syntheticJavaPropertyReference};
        SERIALIZER = new PreferencesSerializer((byte) 22);
    }

    @Override
    public final View getContentView() {
        return getBinding().root;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().backButton;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    public final FeedbackBinding getBinding() {
        SeekableDataInput property = PROPERTIES[0];
        return (FeedbackBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);
        // With no report there is nothing to show, so the screen finishes before any view wiring.
        // The onDestroy cleanup then skips too, because it checks the same field.
        if (getViewModel().report == null) {
            finish();
            return;
        }
        FeedbackBinding binding = getBinding();
        // A PluginReport gets the plugin title, and any other report type gets the result title.
        if (!(getViewModel().report instanceof PluginReport)) {
            binding.titleText.setText(R.string.report_result_title);
        } else {
            binding.titleText.setText(R.string.report_plugin_title);
        }
        ReportFormBinder.bind(this, binding);
        // The back and send buttons both use the same throttled click helper with a 500 ms window.
        ViewUtils.setThrottledClickListener(binding.backButton, 500L, new ReportClickListener(this, (byte) 0));
        getOnBackPressedRegistry().addCallback(this, this.selectionState);
        ViewUtils.setThrottledClickListener(binding.sendButton, 500L, new ReportClickListener(this, (byte) 1));
        binding.messageInput.addTextChangedListener(new ReportTextWatcher(this, (byte) 4));
        binding.includeSwitch.setOnCheckedChangeListener(new ReportCheckedListener(this, (byte) 5));
        // The lifecycle scope cancels this coroutine when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PluginReportLaunchCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroy() {
        // Registry cleanup happens only when the activity is really finishing, so a destroy for a
        // configuration change keeps the entry. A missing extra reads as key 0.
        if (isFinishing() && getViewModel().report != null) {
            ConcurrentHashMap concurrentHashMap = RequestRegistry.requests;
            long longExtra = getIntent().getLongExtra("report_token", 0L);
            Long valueOf = Long.valueOf(longExtra);
            // The token is boxed to a Long to match the map's key type before removal.
            RequestRegistry.requests.remove(valueOf);
        }
        super.onDestroy();
    }
}
