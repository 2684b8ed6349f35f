package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The rows of a {@link PopupMenu2}: each item's icon (when it has one) and title; a tap hands the item to onPick. */
public final class ShareTargetAdapter extends RecyclerView.Adapter<ShareTargetAdapter.Holder> {
    public final List<PopupMenuItem> items;
    public final Function1 onPick;

    public ShareTargetAdapter(List<PopupMenuItem> items, Function1 onPick) {
        this.items = items;
        this.onPick = onPick;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_target, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        PopupMenuItem item = items.get(position);
        holder.title.setText(item.title);
        holder.icon.setImageDrawable(item.icon);
        holder.icon.setVisibility(item.icon != null ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> onPick.invoke(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_icon);
            this.title = itemView.findViewById(R.id.tv_title);
        }
    }
}
