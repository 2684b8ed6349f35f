package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.R;

/**
 * The nearby devices of the send-target sheet, by display name; with markSelected, the device
 * that is the current target carries a check mark.
 */
public final class BannerPresenter extends ItemListAdapter {
    public final boolean markSelected;
    public final String selectedId;

    public BannerPresenter(boolean markSelected, String selectedId) {
        super(0);
        this.markSelected = markSelected;
        this.selectedId = selectedId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_pairing_device, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ClipDevice device = (ClipDevice) item;
        if (device == null) {
            return;
        }
        View row = holder.itemView;
        TextView name = row.findViewById(R.id.tv_name);
        name.setText(ClipboardKt.getClipDeviceDisplayName(device));
        boolean selected = markSelected && device.getId().equals(selectedId);
        name.setSelected(selected);
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, selected ? R.drawable.icon_check : 0, 0);
        row.findViewById(R.id.tv_state).setVisibility(View.GONE);
        row.findViewById(R.id.tv_tag).setVisibility(View.GONE);
    }
}
