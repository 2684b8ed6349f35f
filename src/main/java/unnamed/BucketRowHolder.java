package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;

/** Holder of a storage bucket row: its colour swatch or app icon, its name and its size line. */
public final class BucketRowHolder extends ItemHolder {
    public final DeviceItemBinding binding;

    public BucketRowHolder(ViewGroup parent) {
        super(Formats.inflate(parent, R.layout.item_storage_bucket_row, parent, false));
        this.binding = new DeviceItemBinding((ConstraintLayout) this.itemView, (ImageView) this.itemView.findViewById(R.id.iconView),
                (TextView) this.itemView.findViewById(R.id.subtitle), (TextView) this.itemView.findViewById(R.id.nameView),
                this.itemView.findViewById(R.id.separator), (byte) 0);
    }
}
