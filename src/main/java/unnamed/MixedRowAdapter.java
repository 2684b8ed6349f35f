/*
 * Adapts one of two row kinds to a RecyclerView, fixed by the constructor: viewType 0 shows
 * BucketRow items and 1 shows PluginRowUi items. colorOverrides changes role with viewType,
 * holding a HashMap of per-key colours for 0 and a ClipPreviewActionHandler for 1, so code that
 * casts it to HashMap works only for 0. onCreateViewHolder and onBindViewHolder switch on the same
 * field, so holder and item classes always match the adapter's kind. Clicks go to listener objects
 * built from this adapter, the row and a byte tag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.v1.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MixedRowAdapter extends ItemListAdapter {
    /**
     * 0 selects bucket rows; any other value, here only 1, selects plugin rows.
     */
    public final byte viewType;
    public final Serializable colorOverrides;
    /**
     * Set only by the plugin-row constructor; stays null for bucket rows.
     */
    public Function1 owner;

    @Override // unnamed.ItemListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        int viewType = this.viewType;
        String str = null;
        GradientDrawable background = null;
        switch (viewType) {
            case 0:
                BucketRowHolder bucketRowViewHolder = (BucketRowHolder) holder;
                BucketRow row2 = (BucketRow) item;
                DeviceItemBinding binding2 = bucketRowViewHolder.binding;
                View view3 = binding2.rootView;
                if (row2 != null) {
                    View view5 = binding2.separator;
                    ImageView imageView2 = binding2.iconView;
                    Context context2 = view3.getContext();
                    Integer num = (Integer) ((HashMap) this.colorOverrides).get(row2.key);
                    // A colour stored by setItemColor for the row's key wins over the row's own
                    // colour.
                    int intValue = num != null ? num.intValue() : row2.color;
                    // mutate() gives this view its own drawable state, so setting the colour does
                    // not recolour other views sharing the background; a non-gradient background
                    // keeps its colour.
                    Drawable mutate = view5.getBackground().mutate();
                    if (mutate instanceof GradientDrawable) {
                        background = (GradientDrawable) mutate;
                    }
                    if (background != null) {
                        background.setColor(intValue);
                    }
                    ClipApp bucketIcon = row2.iconApp;
                    // An app icon replaces the coloured separator; Glide shows the placeholder
                    // drawable if loading fails.
                    if (bucketIcon != null) {
                        view5.setVisibility(View.GONE);
                        imageView2.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(imageView2).asDrawable().load(bucketIcon).error(R.drawable.icon_place_holder).into(imageView2);
                    } else {
                        imageView2.setVisibility(View.GONE);
                        view5.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(imageView2);
                        requests.getClass();
                        // Clearing the view's Glide request keeps an icon load started for an
                        // earlier row from landing in a recycled view that now shows a separator.
                        requests.clear(imageView2);
                    }
                    binding2.nameView.setText(row2.label);
                    TextView modelView = binding2.modelView;
                    String countText = context2.getString(R.string.data_manager_items_count, Integer.valueOf((int) row2.count));
                    String sizeText = AppIconSizer.formatFileSize(row2.bytes);
                    // Second line is the formatted size, a middle dot, then the count string.
                    modelView.setText(sizeText + " \u00b7 " + countText);
                    view3.setOnClickListener(new ActionClickListener(this, row2, (byte) 8));
                    break;
                }
                break;
            default:
                PluginRowHolder pluginViewHolder = (PluginRowHolder) holder;
                PluginRowUi row = (PluginRowUi) item;
                PluginRowBinding binding = pluginViewHolder.binding;
                if (row != null) {
                    BannerLevel tone = row.tone;
                    FieldLabel note = row.note;
                    String str2 = row.name;
                    Context context = ((ConstraintLayout) binding.rootLayout).getContext();
                    ImageView imageView = binding.logoView;
                    View view = (ImageView) binding.moreButton;
                    View view2 = binding.badgeView;
                    TextView textView = (TextView) binding.noteView;
                    imageView.setImageDrawable(new LogoDrawable(row.logo, str2));
                    ((TextView) binding.nameView).setText(str2);
                    // With no note the line is hidden and its text set to null.
                    textView.setVisibility(note != null ? View.VISIBLE : View.GONE);
                    if (note != null) {
                        context.getClass();
                        str = note.resolve(context);
                    }
                    textView.setText(str);
                    BannerLevel tone2 = BannerLevel.NORMAL;
                    context.getClass();
                    // The NORMAL tone takes the theme's textColorSecondary, with gray as the third
                    // argument. Other tones take their own colour
                    // from ToneStyles.
                    textView.setTextColor(tone == tone2 ? ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY) : ToneStyles.toneTextColor(context, tone));
                    // The badge shows only for rows needing approval; badge and more-button clicks
                    // reach ClickDispatcher2 with tags 0 and 1.
                    view2.setVisibility(row.needsApproval ? View.VISIBLE : View.GONE);
                    view2.setOnClickListener(new ClickDispatcher2(this, row, (byte) 0));
                    view.setContentDescription(context.getString(R.string.plugin_row_more, str2));
                    view.setOnClickListener(new ClickDispatcher2(this, row, (byte) 1));
                    break;
                }
                break;
        }
    }

    @Override // unnamed.ItemListAdapter
    public final ItemHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0:
                return new BucketRowHolder(parent);
            default:
                return new PluginRowHolder(parent);
        }
    }

    /**
     * Stores the colour under the key, then rebinds the first row with that key.
     * With no match only the map changes. This casts items to BucketRow and colorOverrides to
     * HashMap, so it is only valid on a viewType 0 adapter.
     */
    public final void setItemColor(int i, String str) {
        ((HashMap) this.colorOverrides).put(str, Integer.valueOf(i));
        // Linear search: i2 ends as the position of the first row whose key equals str, or -1 when
        // none does.
        int i2 = 0;
        Iterator it = getItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (ViewDragCallback.areEqual(((BucketRow) it.next()).key, str)) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 >= 0) {
            notifyItemChanged(i2);
        }
    }

    /**
     * Bucket-row adapter with an empty colour-override map.
     */
    public MixedRowAdapter() {
        super(0);
        this.viewType = (byte) 0;
        this.colorOverrides = new HashMap();
    }

    /**
     * Plugin-row adapter; the listener becomes owner and the handler is kept in colorOverrides.
     */
    public MixedRowAdapter(StringCallback listener, ClipPreviewActionHandler clipPreviewActionHandler) {
        super(0);
        this.viewType = (byte) 1;
        this.owner = listener;
        this.colorOverrides = clipPreviewActionHandler;
    }
}
