package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The features of one group on the Pro screen: icon, name and description. The icons take the
 * group's accent color.
 */
public final class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.Holder> {
    public final ArrayList<FeatureItem> items = new ArrayList<>();
    public int accentColor;

    /** Shows these features in place of the ones shown before. */
    public final void setFeatures(List features) {
        items.clear();
        if (features != null) {
            items.addAll(features);
        }
        notifyDataSetChanged();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_feature, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        FeatureItem item = items.get(position);
        holder.name.setText(item.name);
        holder.description.setText(item.description);
        holder.description.setVisibility(item.description == null || item.description.isEmpty() ? View.GONE : View.VISIBLE);
        holder.icon.setImageTintList(ColorStateList.valueOf(accentColor));
        String iconUrl = item.icon != null ? item.icon.url : null;
        com.bumptech.glide.Glide.with(holder.icon).asDrawable().load(iconUrl).error(R.drawable.ic_feature_group_fallback).into(holder.icon);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView description;

        public Holder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.name = itemView.findViewById(R.id.tvName);
            this.description = itemView.findViewById(R.id.tvDesc);
        }
    }
}
