/*
 * RecyclerView ListAdapter that shows each FeatureGroup as a card with a tinted icon, a title and
 * a nested feature list. onCreateViewHolder inflates item_feature_group, looks up its four
 * required child views and wraps them in a FooterBinding held by a FeatureGroupViewHolder.
 * onBindViewHolder picks one color per group and applies it to the title and the icon. It then
 * loads the icon through Glide and hands the color and the group's items to the holder's
 * FeatureAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

public final class FeatureGroupAdapter extends ListAdapter<Object, ItemHolder> {
    public FeatureGroupAdapter(ClipDiffCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Both casts rely on onCreateViewHolder producing only FeatureGroupViewHolder and the list
        // holding only FeatureGroup items; anything else throws ClassCastException.
        FeatureGroupViewHolder groupHolder = (FeatureGroupViewHolder)holder;
        FeatureGroup group = (FeatureGroup)this.getItem(position);
        FeatureAdapter featureAdapter = groupHolder.featureAdapter;
        FooterBinding binding = groupHolder.binding;
        FeatureIcon info = group.icon;
        Integer parsedColor = ColorParser.parse(info.foregroundColor);
        int color;
        // When parse yields null, the holder's defaultColor is used, so every group still gets a
        // color.
        if(parsedColor != null) {
            color = parsedColor;
        }
        else {
            color = ((Number)groupHolder.defaultColor.getValue()).intValue();
        }
        TextView title = binding.text;
        ImageView icon = binding.image;
        title.setText(group.title);
        binding.text.setTextColor(color);
        icon.setImageTintList(ColorStateList.valueOf(color));
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(icon);
        String iconUrl = info.url;
        // If the URL fails to load, Glide shows ic_feature_group_fallback, still tinted by the
        // tint list set above.
        requestManager.asDrawable().load(iconUrl).error(R.drawable.ic_feature_group_fallback).into(icon);
        featureAdapter.accentColor = color;
        featureAdapter.setFeatures(group.items);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Formats.inflate(parent, R.layout.item_feature_group, parent, false);
        // missingId always names the next view to be looked up, so the error below reports the
        // first one not found.
        int missingId = R.id.ivGroupIcon;
        ImageView icon = (ImageView)ViewFinder.findChildViewById(view, R.id.ivGroupIcon);
        if(icon != null) {
            missingId = R.id.rvGroupFeatures;
            RecyclerView features = (RecyclerView)ViewFinder.findChildViewById(view, R.id.rvGroupFeatures);
            if(features != null) {
                missingId = R.id.tvGroupTitle;
                TextView title = (TextView)ViewFinder.findChildViewById(view, R.id.tvGroupTitle);
                if(title != null) {
                    missingId = R.id.vHeaderDivider;
                    View divider = ViewFinder.findChildViewById(view, R.id.vHeaderDivider);
                    if(divider != null) {
                        return new FeatureGroupViewHolder(new FooterBinding(((CardView)view), icon, features, title, ((byte)2)));
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
