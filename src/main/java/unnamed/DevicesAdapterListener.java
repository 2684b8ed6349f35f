package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.welrizo.sdk.IpService;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.PairedDeviceConnectivity;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;
import app.welrizo.v1.ui.settings.DevicesActivity;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The devices screen's list listeners, chosen by kind: 0 opens a paired device's settings, 1 shows
 * the device menu for a long-pressed row, 3 refreshes the list on a pull, 4 pairs with a device
 * picked in the nearby dialog.
 */
public final class DevicesAdapterListener implements Function3, OnViewActionListener, SwipeRefreshLayout.OnRefreshListener {
    public final DevicesActivity activity;
    public final byte kind;

    public DevicesAdapterListener(DevicesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object position) {
        int index = ((Integer) position).intValue();
        switch (this.kind) {
            case 0: {
                PairedDeviceConnectivity connectivity = (PairedDeviceConnectivity) ((BaseListAdapter) adapter).getItemOrNull(index);
                if (connectivity != null) {
                    // The settings screen reads the device back from its "device" extra.
                    Intent intent = new Intent(activity, DeviceSettingActivity.class);
                    intent.putExtra("device", new Gson().toJson(connectivity.getClipDevice()));
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The row is remembered for onContextItemSelected, which reads it back.
                activity.selectedPosition = index;
                PopupMenu menu = new PopupMenu(activity, (View) view, 0);
                new MenuInflater(activity).inflate(R.menu.devices_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(new PairMenuHandler(activity, (byte) 0));
                menu.show();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        IpService service = (IpService) adapter.getItemOrNull(position);
        if (service == null) {
            return;
        }
        Dialog dialog = activity.mNearbyDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.mNearbyDialog = null;
        activity.showPairingDialog(service, false);
    }

    @Override
    public final void onRefresh() {
        activity.getViewModel().launchRefresh();
        activity.refreshDevices();
    }
}
