/*
 * Shows the settings screen for one device, which arrives as JSON in the "device" intent extra.
 * initViews parses that JSON and finishes the activity if parsing gives no device. Otherwise it
 * stores the device, shows its display name, wires a settings list and two debounced click
 * handlers, observes the view model's state and starts a coroutine in the view model's scope with
 * the device and the store. Each resume cancels any earlier load job and launches a new one in the
 * lifecycle scope, passing whether this is the first resume. Pause cancels that job and clears the
 * field, so the activity holds at most one load job.
 */
package app.welrizo.v1.ui.settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.R;

import unnamed.ActionLambda;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.CameraUtils;
import unnamed.ConnectivityCheckCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask2;
import unnamed.DeviceConfigBinding;
import unnamed.DeviceSettingsHandler;
import unnamed.Failure2;
import unnamed.PrimitiveMapper;
import unnamed.Logger2;
import unnamed.SeekableDataInput;
import unnamed.SettingsAdapter;
import unnamed.SettingsStore;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ValueObserver;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class DeviceSettingActivity extends BaseAppActivity<SettingsStore> {
    /**
     * One-element array whose reference is the key getBinding passes to mViewBinding$delegate when
     * it reads the binding.
     */
    public static final SeekableDataInput[] VIEW_BINDING_PROPERTIES;
    public static final CameraUtils Companion;
    public final ViewResolver mViewBinding$delegate;
    /**
     * Assigned in initViews; reading it while still null calls throwUninitialized instead of
     * returning null.
     */
    public SettingsAdapter mAdapter;
    /**
     * Non-null only once initViews has parsed a device; onResume returns early without it, so an
     * activity that is finishing starts no load job.
     */
    public ClipDevice mClipDevice;
    /**
     * Job launched by onResume; it is cancelled and set to null in onPause and before each
     * relaunch.
     */
    public Job mDeviceLoadJob;
    /**
     * False until the first onResume has run; the flag passed to the load coroutine is its
     * negation, read before it is set.
     */
    public boolean mIsFirstResume;

    static {
        SyntheticJavaPropertyReference property = new SyntheticJavaPropertyReference(DeviceSettingActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityDevicesSettingBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        VIEW_BINDING_PROPERTIES = new SeekableDataInput[]{property};
        Companion = new CameraUtils();
    }

    public DeviceSettingActivity() {
        super(R.layout.activity_devices_setting);
        // getBinding reads the layout binding through this delegate, keyed by the reference in
        // VIEW_BINDING_PROPERTIES.
        this.mViewBinding$delegate = new ViewResolver(new BindingFactory((byte) 26), (byte) 0);
    }

    @Override
    public final void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Gson returns null for a null JSON string, so a missing extra also ends in finish()
        // below.
        String stringExtra = getIntent().getStringExtra("device");
        Object result;
        // Any throwable from parsing, such as malformed JSON, is wrapped in Failure2 instead of
        // propagating, so a failed parse and a null result take the same path.
        try {
            result = new Gson().fromJson(stringExtra, TypeToken.get(ClipDevice.class));
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        ClipDevice clipDevice = (ClipDevice) (result instanceof Failure2 ? null : result);
        if (clipDevice == null) {
            finish();
            return;
        }
        this.mClipDevice = clipDevice;
        String clipDeviceDisplayName = ClipboardKt.getClipDeviceDisplayName(clipDevice);
        // The name view keeps its layout text when no display name can be derived.
        if (clipDeviceDisplayName != null) {
            getBinding().tvDeviceName.setText(clipDeviceDisplayName);
        }
        SettingsAdapter settingsAdapter = new SettingsAdapter();
        // The adapter gets its item-type callback before it is attached to the list.
        settingsAdapter.itemTypeAdapter = new ActionLambda(this, (byte) 10)::invoke;
        this.mAdapter = settingsAdapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupList(recyclerView);
        SettingsAdapter settingsAdapter2 = this.mAdapter;
        if (settingsAdapter2 == null) {
            ViewDragCallback.throwUninitialized("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(settingsAdapter2);
        // Both click targets are debounced at 500 ms, so repeated taps within that window trigger
        // the handler once.
        ViewUtils.setOnDebouncedClick(getBinding().headerView, 500L, new DeviceSettingsHandler(this, (byte) 0));
        ViewUtils.setOnDebouncedClick(getBinding().btnAction, 500L, new DeviceSettingsHandler(this, (byte) 1));
        getViewModel().state.observe(this, new ValueObserver(new DeviceSettingsHandler(this, (byte) 2), (byte) 6));
        SettingsStore store = getViewModel();
        // Runs in the view model's scope, not the lifecycle scope, so it is not cancelled by
        // onPause the way mDeviceLoadJob is.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(store), null, null, new CoroutineTask2(this, clipDevice, store, null, (byte) 4), 3);
    }

    public final DeviceConfigBinding getBinding() {
        SeekableDataInput property = VIEW_BINDING_PROPERTIES[0];
        Object binding = this.mViewBinding$delegate.getValue(this, property);
        // getClass() throws on a null binding, so a missing binding fails here rather than at the
        // cast.
        binding.getClass();
        return (DeviceConfigBinding) binding;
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
    public final void onPause() {
        Job job = this.mDeviceLoadJob;
        if (job != null) {
            // Cancelling before the pause keeps the load from running while the screen is not in
            // the foreground.
            job.cancel(null);
        }
        this.mDeviceLoadJob = null;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.mClipDevice == null) {
            return;
        }
        // Example: on the first resume mIsFirstResume is false, so the flag is true; on every
        // later resume it is false.
        boolean z = !this.mIsFirstResume;
        this.mIsFirstResume = true;
        Job job = this.mDeviceLoadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.mDeviceLoadJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ConnectivityCheckCoroutine((byte) 1, null, this, z), 3);
    }

    @Override
    public final View getToolbar() {
        return getBinding().toolbar;
    }
}
