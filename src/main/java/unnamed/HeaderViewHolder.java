package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a HeaderRow in ReorderAdapter's mode 2: the header is the whole row. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView header;

    public HeaderViewHolder(TextView header) {
        super(header);
        this.header = header;
    }
}
