/*
 * Lists paired devices with their connectivity and drives the pairing of new ones. onCreate wires
 * a devices list and an IP-service list, observes the view model's deviceConnectivity and
 * ipServices sources, and registers a discovery observer on the shared pairing service browser.
 * onDestroy removes that observer only if it is still this activity's. Context menu items either
 * start one of three pairing actions on the IO dispatcher or act on the device at selectedPosition
 * (delete, echo, print). Outcomes come back through handlePairingResult, which turns each status
 * into a log line and a dialog, and through the PairingObserver callbacks, which refresh the list
 * and set RESULT_OK on success. Each resume replaces the devices job, and each pause cancels both
 * stored jobs.
 */
package app.welrizo.v1.ui.settings;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.IpService;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.PairingObserver;
import app.welrizo.sdk.PairingResult;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.PairedDeviceConnectivity;

import unnamed.Action;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppGlobals;
import unnamed.BaseAppActivity;
import unnamed.BaseListAdapter;
import unnamed.BindingFactory;
import unnamed.ClipFilterUpdater;
import unnamed.CoroutineLauncher;
import unnamed.DeviceActionListener;
import unnamed.DeviceConnectivityViewModel;
import unnamed.DevicesActivityDelayedLaunch;
import unnamed.DevicesActivityHandler;
import unnamed.DevicesAdapter;
import unnamed.DevicesAdapterListener;
import unnamed.DevicesBinding;
import unnamed.PairingSwitchMaps;
import unnamed.DialogClickListener;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.EchoDeviceTask;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.LiveDataObserver;
import unnamed.LogUtil;
import unnamed.MultiTaskContinuation2;
import unnamed.PairingAction;
import unnamed.IpServiceAdapter;
import unnamed.PairingFailedTask;
import unnamed.ClipUtilsKt;
import unnamed.PasswordSource;
import unnamed.PrimitiveMapper;
import unnamed.ProSettingsCoroutine;
import unnamed.Logger2;
import unnamed.RenameDeviceListener;
import unnamed.SeekableDataInput;
import unnamed.ServiceDiscoveryObserver;
import unnamed.StringUtils;
import unnamed.SuspendTask;
import unnamed.SynchronizedLazy;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TaskDispatcher;
import unnamed.Unreachable;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class DevicesActivity extends BaseAppActivity<DeviceConnectivityViewModel> implements PairingObserver {
    public static final SeekableDataInput[] VIEW_BINDING_PROPERTIES;
    /**
     * Built in onCreate, where it also gets its item-click listener; reading it while null calls
     * throwUninitialized.
     */
    public IpServiceAdapter mPairingDeviceAdapter;
    public DevicesAdapter mDevicesAdapter;
    public Dialog mNearbyDialog;
    /**
     * Dismissed and set to null when handlePairingResult sees a success status.
     */
    public Dialog mPairingDialog;
    public TextView mEmptyView;
    /**
     * Replaced on each resume and cancelled on pause, so at most one devices job is stored at a
     * time.
     */
    public Job mDevicesJob;
    public Job mPairingJob;
    public boolean mIsFirstResume;
    /**
     * Kept so onDestroy can tell whether the shared browser still holds this activity's observer
     * before it clears the browser's field.
     */
    private ServiceDiscoveryObserver mBrowserObserver;
    public final ViewResolver mViewBinding$delegate = new ViewResolver(new BindingFactory((byte) 27), (byte) 0);
    /**
     * Row that the context menu acts on, -1 until one is chosen; onContextItemSelected skips the
     * device-specific items when no item is found at this index.
     */
    public int selectedPosition = -1;
    /**
     * Holds a PairingAction built with this activity, wrapped in a SynchronizedLazy rather than
     * stored directly.
     */
    public final SynchronizedLazy pairingObserver$delegate;

    static {
        // Key used by getBinding to read the binding from mViewBinding$delegate.
        SyntheticJavaPropertyReference property = new SyntheticJavaPropertyReference(DevicesActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityDevicesBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        VIEW_BINDING_PROPERTIES = new SeekableDataInput[]{property};
    }

    public DevicesActivity() {
        super(R.layout.activity_devices);
        PairingAction action = new PairingAction(this, (byte) 3);
        this.pairingObserver$delegate = new SynchronizedLazy(action);
    }

    @Override
    public final View getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().headerView;
    }

    // Runs the given pairing step off the main thread.
    public final void startPairingFlow(Action action) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The action is wrapped in a SuspendTask and launched in the lifecycle scope on the IO
        // dispatcher, so the calling menu handler returns at once.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new SuspendTask(this, action, null, (byte) 17), 2);
    }

    /**
     * Builds a pairing dialog that asks for a PIN, plus an IP address above it when the flag is
     * true. Done passes both fields, the flag and the given service to RenameDeviceListener. A
     * coroutine launched after show receives the same fields.
     */
    public final void showPairingDialog(final IpService nsdDevice, final boolean z) {
        EditText editText = new EditText(this);
        editText.setHint(getResources().getString(R.string.pin));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        EditText editText2 = new EditText(this);
        editText2.setHint(getResources().getString(R.string.ip_addr));
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        float f = getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels; at a density of 2.0 the margin is 32 px.
        int i = (int) (16.0f * f);
        // With two fields the IP field has no bottom margin and the PIN field no top margin, so no
        // gap sits between them while the pair keeps 16 dp outside.
        if (z) {
            layoutParams2.setMargins(i, i, i, 0);
            layoutParams.setMargins(i, 0, i, i);
        } else {
            layoutParams.setMargins(i, i, i, i);
        }
        LinearLayout linearLayout = new LinearLayout(this);
        // The fields stack top to bottom.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The message resource follows the same flag as the fields, so the IP wording appears only
        // when the IP field is shown.
        int i2 = z ? R.string.pairing_device_by_ip_message : R.string.pairing_device_message;
        if (z) {
            linearLayout.addView(editText2, layoutParams2);
            linearLayout.addView(editText, layoutParams);
        } else {
            linearLayout.addView(editText, layoutParams);
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setTitle(R.string.pairing_mode);
        alertDialogBuilder.setMessage(i2);
        ((AlertDialogParams) alertDialogBuilder.params).view = linearLayout;
        alertDialogBuilder.setPositiveButton(R.string.done, new RenameDeviceListener(editText, this, z, editText2, nsdDevice));
        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 6));
        alertDialogBuilder.show();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ProSettingsCoroutine(z, editText2, editText, this, null), 3);
    }

    /**
     * Launches the delayed refresh task on the IO dispatcher in the lifecycle scope; onDestroy and
     * onPairingCompleted both call it.
     */
    public final void refreshDevices() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DevicesActivityDelayedLaunch(this, null, (byte) 0), 2);
    }

    public final DevicesBinding getBinding() {
        SeekableDataInput property = VIEW_BINDING_PROPERTIES[0];
        Object binding = this.mViewBinding$delegate.getValue(this, property);
        // getClass() throws on a null binding, so a missing binding fails here and not at the
        // cast.
        binding.getClass();
        return (DevicesBinding) binding;
    }

    /**
     * Status results are read through the switch map: a success refreshes the devices and closes
     * the dialog, and failures get a log line and a dialog. ServerInner and Unknown results show
     * their message in a failure dialog. Any other result type reaches Unreachable.fail().
     */
    public final void handlePairingResult(PairingResult result, IpService service, boolean z) {
        if (result instanceof PairingResult.Status) {
            PairingResult.Status status = (PairingResult.Status) result;
            PairingStatusCode code = status.getCode();
            // The switch map turns the status enum's ordinal into a case number; case 1 is the
            // success branch.
            int[] mapping = PairingSwitchMaps.$SwitchMap$app$welrizo$sdk$PairingStatusCode;
            switch (mapping[code.ordinal()]) {
                case 1: {
                    LogUtil.log("Pairing Success", "DevicesActivity");
                    getViewModel().refreshDeviceConnectivity();
                    Dialog dialog = this.mPairingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    this.mPairingDialog = null;
                    // A further task runs on the IO dispatcher after success, in parallel with the
                    // view model refresh above.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new MultiTaskContinuation2(2, null, (byte) 19), 2);
                    // RESULT_OK tells the caller that pairing succeeded.
                    setResult(Activity.RESULT_OK);
                    return;
                }
                default: {
                    // Invalid codes are tested before the second switch, so the user gets a
                    // Re-enter button that passes the same service and flag to
                    // DeviceActionListener.
                    if (ClipUtilsKt.isInvalidPairingCode(status.getCode())) {
                        LogUtil.log("Invalid Challenge", "DevicesActivity");
                        AlertDialogBuilder builder = new AlertDialogBuilder(this);
                        builder.setTitle(R.string.prompt);
                        builder.setMessage(R.string.invalid_pin_message);
                        ((AlertDialogParams) builder.params).cancelable = false;
                        builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 8));
                        builder.setPositiveButton(R.string.re_enter, new DeviceActionListener(this, service, z, (byte) 0));
                        builder.show();
                        return;
                    }
                    PairingStatusCode code1 = status.getCode();
                    // The same switch map is read again; case 5 means too many attempts and offers
                    // only Cancel.
                    switch (mapping[code1.ordinal()]) {
                        case 5: {
                            LogUtil.log("Pairing Attempts Exceeded", "DevicesActivity");
                            AlertDialogBuilder builder = new AlertDialogBuilder(this);
                            builder.setTitle(R.string.prompt);
                            builder.setMessage(R.string.pairing_attempts_exceeded);
                            ((AlertDialogParams) builder.params).cancelable = false;
                            builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 9));
                            builder.show();
                            return;
                        }
                        default: {
                            String string = getString(R.string.pairing_failed);
                            PairingStatusCode code2 = status.getCode();
                            // The code is appended through its string form, for example the
                            // pairing_failed text followed by ", code: " and the enum's name.
                            String message = new StringBuilder(string).append(", code: ").append(code2).toString();
                            AlertDialogBuilder builder = new AlertDialogBuilder(this);
                            builder.setTitle(R.string.prompt);
                            AlertDialogParams params = (AlertDialogParams) builder.params;
                            params.message = message;
                            params.cancelable = false;
                            builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 10));
                            builder.show();
                            return;
                        }
                    }
                }
            }
        }
        if (result instanceof PairingResult.ServerInner) {
            PairingResult.ServerInner inner = (PairingResult.ServerInner) result;
            LogUtil.log("Server Inner Message: " + inner.getMessage(), "DevicesActivity");
            String string = getString(R.string.pairing_failed);
            // The server's own message follows the failure text, so the user sees what the server
            // reported.
            String message = StringUtils.concat(string, ", inner: ", inner.getMessage());
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(R.string.prompt);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.message = message;
            params.cancelable = false;
            builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 11));
            builder.show();
            return;
        }
        if (result instanceof PairingResult.Unknown) {
            PairingResult.Unknown unknown = (PairingResult.Unknown) result;
            LogUtil.log("Unknown Error: " + unknown.getMessage(), "DevicesActivity");
            String string = getString(R.string.pairing_failed);
            // The unknown message is shown the same way, after an ", unknown: " marker.
            String message = StringUtils.concat(string, ", unknown: ", unknown.getMessage());
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(R.string.prompt);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.message = message;
            params.cancelable = false;
            builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 12));
            builder.show();
            return;
        }
        // Reached only by a PairingResult that is neither Status, ServerInner nor Unknown.
        Unreachable.fail();
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // The three pairing items are checked first because they need no selected row; every other
        // item needs a device at selectedPosition.
        int itemId = item.getItemId();
        if (itemId == R.id.enter_pairing_mode) {
            startPairingFlow(new PairingAction(this, (byte) 0));
            return true;
        }
        if (itemId == R.id.pair_nearby_devices) {
            startPairingFlow(new PairingAction(this, (byte) 1));
            return true;
        }
        if (itemId == R.id.pair_by_static_ip) {
            startPairingFlow(new PairingAction(this, (byte) 2));
            return true;
        }
        BaseListAdapter adapter = this.mDevicesAdapter;
        if (adapter == null) {
            ViewDragCallback.throwUninitialized("mDevicesAdapter");
            throw null;
        }
        // The item comes from selectedPosition, which the long-click listener is expected to set;
        // with -1 or a stale index no device is found and the item falls through to the
        // superclass.
        PairedDeviceConnectivity connectivity = (PairedDeviceConnectivity) adapter.getItemOrNull(this.selectedPosition);
        if (connectivity != null) {
            ClipDevice clipDevice = connectivity.getClipDevice();
            if (clipDevice != null) {
                BaseListAdapter adapter2 = this.mDevicesAdapter;
                if (adapter2 == null) {
                    ViewDragCallback.throwUninitialized("mDevicesAdapter");
                    throw null;
                }
                RecyclerView view = getBinding().recyclerView;
                int itemId2 = item.getItemId();
                if (itemId2 == R.id.delete) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(this);
                    builder.setTitle(R.string.prompt);
                    builder.setMessage(R.string.delete_device_message);
                    ((AlertDialogParams) builder.params).cancelable = false;
                    // Deletion runs only from the Delete button, which receives the chosen device;
                    // Cancel just closes the dialog.
                    builder.setPositiveButton(R.string.delete, new DialogClickListener(this, clipDevice, (byte) 3));
                    builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 7));
                    builder.show();
                    return true;
                }
                if (itemId2 == R.id.echo) {
                    App app = App.instance;
                    NearbySyncManager manager = AppGlobals.getNearbySyncManager();
                    // The echo task gets the list view, the shared sync manager and the device,
                    // and runs in the lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new EchoDeviceTask(this, view, manager, clipDevice, null, (byte) 6), 3);
                    return true;
                }
                if (itemId2 == R.id.print) {
                    // Print only writes the device's string form to the log.
                    LogUtil.log("Device: " + clipDevice, "DevicesActivity");
                    return true;
                }
                return super.onContextItemSelected(item);
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DevicesAdapter devicesAdapter = new DevicesAdapter(false, null);
        // Tap and long-tap use separate DevicesAdapterListener instances distinguished by their
        // tag byte.
        devicesAdapter.onItemClickListener = new DevicesAdapterListener(this, (byte) 0);
        devicesAdapter.onItemLongClickListener = new DevicesAdapterListener(this, (byte) 1);
        this.mDevicesAdapter = devicesAdapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Logger2.setupList(recyclerView);
        DevicesAdapter devicesAdapter2 = this.mDevicesAdapter;
        if (devicesAdapter2 == null) {
            ViewDragCallback.throwUninitialized("mDevicesAdapter");
            throw null;
        }
        recyclerView.setAdapter(devicesAdapter2);
        this.mPairingDeviceAdapter = new IpServiceAdapter(0);
        // Pull-to-refresh on the list is wired to another DevicesAdapterListener.
        getBinding().refreshLayout.setOnRefreshListener(new DevicesAdapterListener(this, (byte) 3));
        ViewUtils.setOnDebouncedClick(getBinding().headerView, 500L, new DevicesActivityHandler(this, (byte) 2));
        ViewUtils.setOnDebouncedClick(getBinding().btnAdd, 500L, new DevicesActivityHandler(this, (byte) 3));
        IpServiceAdapter pairingAdapter = this.mPairingDeviceAdapter;
        if (pairingAdapter == null) {
            ViewDragCallback.throwUninitialized("mPairingDeviceAdapter");
            throw null;
        }
        // A tap on a discovered IP service is routed back to this activity through the listener.
        pairingAdapter.onItemClick = new DevicesAdapterListener(this, (byte) 4);
        PasswordSource devices = getViewModel().deviceConnectivity;
        DevicesActivityHandler devicesHandler = new DevicesActivityHandler(this, (byte) 0);
        // deviceConnectivity and ipServices are observed with this activity as owner, so updates
        // reach the two handlers only while the activity is active.
        devices.observe(this, new LiveDataObserver(devicesHandler, (byte) 5));
        PasswordSource pairingDevices = getViewModel().ipServices;
        DevicesActivityHandler pairingHandler = new DevicesActivityHandler(this, (byte) 1);
        pairingDevices.observe(this, new LiveDataObserver(pairingHandler, (byte) 5));
        ServiceDiscoveryObserver observer = new ServiceDiscoveryObserver(this, (byte) 1);
        this.mBrowserObserver = observer;
        App app = App.instance;
        // Assigning the field replaces any discovery observer already set on the shared pairing
        // service browser.
        AppGlobals.getPairingServiceBrowser().browserObserver = observer;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        super.onCreateContextMenu(menu, view, info);
        if (info instanceof AdapterView.AdapterContextMenuInfo) {
            // The devices menu is inflated only for adapter-style context menu info; other views
            // get an empty menu from this method.
            getMenuInflater().inflate(R.menu.devices_menu, menu);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared only when the browser still holds this activity's observer, so an observer set
        // later by another screen is left in place.
        if (AppGlobals.getPairingServiceBrowser().browserObserver == this.mBrowserObserver) {
            AppGlobals.getPairingServiceBrowser().browserObserver = null;
        }
        this.mBrowserObserver = null;
        refreshDevices();
        super.onDestroy();
    }

    @Override
    public final void onPairingCompleted(ClipDevice device) {
        refreshDevices();
        // Marks the result as successful, matching the success branch of handlePairingResult.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public final void onPairingFailed(PairingStatusCode code) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The failure code is handled by PairingFailedTask on the IO dispatcher, not on the
        // calling thread.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new PairingFailedTask(code, this, null, (byte) 29), 2);
    }

    @Override
    public final void onPause() {
        Job job = this.mDevicesJob;
        if (job != null) {
            job.cancel(null);
        }
        this.mDevicesJob = null;
        Job job2 = this.mPairingJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.mPairingJob = null;
        // Stops the refresh indicator so it is not left spinning after the jobs were cancelled.
        getBinding().refreshLayout.setRefreshing(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A refresh is requested from the view model on every resume, including the first.
        getViewModel().launchRefresh();
        // Example: the first resume gives true, every later resume false.
        boolean z = !this.mIsFirstResume;
        this.mIsFirstResume = true;
        Job job = this.mDevicesJob;
        if (job != null) {
            job.cancel(null);
        }
        // ClipFilterUpdater receives the first-resume flag; the earlier job was cancelled just
        // above, so only this one stays stored.
        this.mDevicesJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClipFilterUpdater(this, z, null), 3);
    }
}
