package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.DeviceConnectivityState;
import app.welrizo.sdk.DeviceConnectivityStatus;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.OsType;
import app.welrizo.v1.bean.PairedDeviceConnectivity;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The paired devices of the devices screen (PairedDeviceConnectivity rows): name, model and the OS
 * icon, dimmed while the device is not reachable. A long press goes to
 * {@link #onItemLongClickListener} with the adapter, the row's view and its position.
 */
public final class DevicesAdapter extends BaseListAdapter {
    public final boolean animationEnabled;
    public Function3 onItemLongClickListener;

    public DevicesAdapter(boolean animationEnabled, List items) {
        this.animationEnabled = animationEnabled;
        this.delegates.put(0, new DeviceRowDelegate());
        if (items != null) {
            setItems(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnLongClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            Function3 listener = onItemLongClickListener;
            if (position == RecyclerView.NO_POSITION || listener == null) {
                return false;
            }
            listener.invoke(this, view, position);
            return true;
        });
        return holder;
    }

    private static final class DeviceRowDelegate implements AdapterDelegate {
        @Override
        public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
            return new PairingDeviceViewHolder(parent);
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, Object item) {
            PairingDeviceBinding binding = ((PairingDeviceViewHolder) holder).binding;
            PairedDeviceConnectivity connectivity = (PairedDeviceConnectivity) item;
            if (connectivity == null) {
                return;
            }
            ClipDevice device = connectivity.getClipDevice();
            binding.nameText.setText(device.getName());
            binding.modelText.setText(device.getModel());
            int osIconRes;
            switch (OsType.Companion.stringToOsType(device.getOs())) {
                case Android:
                    osIconRes = R.drawable.icon_android_logo;
                    break;
                case Linux:
                    osIconRes = R.drawable.icon_linux_logo;
                    break;
                case Windows:
                    osIconRes = R.drawable.icon_windows_logo;
                    break;
                case IOS:
                case MacOs:
                case WatchOs:
                case TvOs:
                    osIconRes = R.drawable.icon_apple_logo;
                    break;
                default:
                    osIconRes = R.drawable.icon_question;
                    break;
            }
            binding.osIcon.setImageResource(osIconRes);
            DeviceConnectivityStatus status = connectivity.getConnectivity();
            boolean reachable = status != null && status.getState() == DeviceConnectivityState.REACHABLE;
            // An unreachable device stays listed but is shown dimmed.
            View root = binding.root;
            root.setAlpha(reachable ? 1.0f : 0.5f);
        }
    }
}
