/*
 * Callback for DevicesActivity that does one of four jobs, chosen by the variant byte fixed at
 * construction, and returns Unit on every path that does not throw. Variant 0 hands a device list
 * to the devices adapter. Variant 1 hands one to the pairing adapter and updates the empty-view
 * hint. Variant 2 closes the activity. Any other variant opens the pairing popup menu on the
 * clicked view.
 */
package unnamed;

import kotlin.Unit;

import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.DevicesActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DevicesActivityHandler implements Function1 {
    public final byte variant;
    public final DevicesActivity activity;

    public DevicesActivityHandler(DevicesActivity devicesActivity, byte variant) {
        this.variant = variant;
        this.activity = devicesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DevicesActivity devicesActivity = this.activity;
        switch (this.variant) {
            case 0:
                List devices = (List) obj;
                BaseListAdapter adapterHelper = devicesActivity.mDevicesAdapter;
                if (adapterHelper != null) {
                    adapterHelper.setItems(devices);
                    return unit;
                }
                // An adapter that is still null means the activity has not finished setting up;
                // the throw null after the helper keeps this case from falling through to the next
                // one.
                ViewDragCallback.throwUninitialized("mDevicesAdapter");
                throw null;
            case 1:
                List devices2 = (List) obj;
                IpServiceAdapter adapterHelper2 = devicesActivity.mPairingDeviceAdapter;
                if (adapterHelper2 != null) {
                    adapterHelper2.submitList(devices2);
                    TextView textView = devicesActivity.mEmptyView;
                    if (textView != null) {
                        // An empty list shows the searching text, while a list with at least one
                        // device shows the hint to tap a device to pair; a null empty view is
                        // skipped and the log line still runs.
                        textView.setText(devices2.isEmpty() ? R.string.searching : R.string.click_on_the_device_to_pair);
                    }
                    DebugLog.log("Device status: " + devices2.isEmpty(), "DevicesActivity");
                    return unit;
                }
                ViewDragCallback.throwUninitialized("mPairingDeviceAdapter");
                throw null;
            case 2:
                // The clicked view is not used, so any click closes the screen.
                View it = (View) obj;
                devicesActivity.finish();
                return unit;
            default:
                View it2 = (View) obj;
                // Shows the pairing popup menu anchored to the clicked view
                PopupMenu clipboardState2 = new PopupMenu(devicesActivity, it2, 0);
                new MenuInflater(devicesActivity).inflate(R.menu.device_pair_menu, clipboardState2.getMenu());
                clipboardState2.setOnMenuItemClickListener(new PairMenuHandler(devicesActivity, (byte) 2));
                clipboardState2.show();
                return unit;
        }
    }
}
