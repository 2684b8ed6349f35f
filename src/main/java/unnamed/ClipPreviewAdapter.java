/*
 * Shows clip previews in a RecyclerView ListAdapter with three row kinds. getItemViewType sorts
 * each ClipPreviewContainer into text, image or video, or unsupported. onCreateViewHolder inflates
 * the matching layout and attaches long-click and touch handling through a ViewDragState.
 * onBindViewHolder fills the 1-based index, the content and the lock state, then sets a click
 * listener tagged with the row kind. The adapter instance, with its context and two listener
 * fields, is handed to the click and drag helpers it creates.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.ClipPreviewType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.ListAdapter;

public final class ClipPreviewAdapter
        extends ListAdapter<Object, ItemHolder> {
    /**
     * Both listener slots stay null until assigned from outside, and nothing in this class invokes
     * them directly.
     */
    public TernaryFunction onItemClickListener;
    public TernaryFunction onItemLongClickListener;
    public final Context context;

    public ClipPreviewAdapter(Context context) {
        // ListAdapter uses this ItemCallback to compare the old and new lists on each submitList,
        // which decides which rows are rebound.
        super(new ClipDiffCallback((byte) 2));
        this.context = context;
    }

    /** The item at the position, as the long-click handler reads it. */
    public final Object getItemAt(int position) {
        return getItem(position);
    }

    // View types: 0 = text, 1 = image or video, 2 = preview not supported
    @Override
    public final int getItemViewType(int position) {
        // A null item, or an item whose preview is null or of any type other than
        // NotSupportPreView, falls back to the text row (0). For example, a Video preview returns
        // 1 without ever calling getPreviewType.
        ClipPreviewContainer item = (ClipPreviewContainer) getItem(position);
        if (item == null) return 0;

        ClipPreviewItem preview = item.getUnified().preview();
        ClipPreviewType type = null;
        if (preview != null) {
            LruCache sizeCache = ClipPreviewExtKt.sizeCache;
            if (!(preview instanceof ClipPreviewItem.Image)
                    && !(preview instanceof ClipPreviewItem.Video)) {
                type = ClipSettingsHelperKt.getPreviewType(preview);
            } else {
                return 1;
            }
        }
        return (type == ClipPreviewType.NotSupportPreView) ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Delegating with an empty payload list sends a full bind down the same path as a partial
        // one, and that path never reads the payloads.
        onBindViewHolder(holder, position, new ArrayList());
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position, List payloads) {
        View itemView = holder.itemView;
        ClipPreviewContainer item = (ClipPreviewContainer) getItem(position);
        if (item == null) return;

        ClipPreviewItem preview = item.getUnified().preview();
        boolean locked = item.isLocked();
        // Locked items are drawn at 55% opacity, hide the index and show the lock badge.
        itemView.setAlpha(locked ? 0.55f : 1.0f);

        // The same lock toggle is repeated for each holder class because each of the three exposes
        // its own indexView and lockBadgeView fields rather than sharing them through ItemHolder.
        if (holder instanceof TextPreviewHolder) {
            TextPreviewHolder textHolder = (TextPreviewHolder) holder;
            textHolder.indexView.setVisibility(locked ? View.GONE : View.VISIBLE);
            textHolder.lockBadgeView.setVisibility(locked ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ImagePreviewHolder) {
            ImagePreviewHolder imageHolder = (ImagePreviewHolder) holder;
            imageHolder.indexView.setVisibility(locked ? View.GONE : View.VISIBLE);
            imageHolder.lockBadgeView.setVisibility(locked ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ItemViewHolder3) {
            ItemViewHolder3 unsupportedHolder = (ItemViewHolder3) holder;
            unsupportedHolder.indexView.setVisibility(locked ? View.GONE : View.VISIBLE);
            unsupportedHolder.lockBadgeView.setVisibility(locked ? View.VISIBLE : View.GONE);
        }

        if (holder instanceof TextPreviewHolder) {
            String text = "";
            // A null preview, or a null preview text, is shown as an empty string, so the trimming
            // below never sees null.
            if (preview != null) {
                text = ClipPreviewExtKt.getPreviewText(preview);
                if (text == null) {
                    text = "";
                }
            }
            String trimmed = StringUtils.trim(text).toString();
            String displayText = trimmed;
            // Only text longer than 12 characters after trimming is shortened and given "...". A
            // 20-character string is cut and suffixed, while one of exactly 12 characters is shown
            // unchanged.
            if (displayText.length() > 12) {
                displayText = StringUtils.truncate(12, displayText) + "...";
            }

            TextPreviewHolder textHolder = (TextPreviewHolder) holder;
            // Index labels are 1-based, so position 0 shows "1." and position 4 shows "5.".
            textHolder.indexView.setText((position + 1) + ".");
            textHolder.contentView.setText(displayText);
            // A new listener is set on every bind so that it captures the current item, position
            // and holder. The trailing byte is 0 here, 1 for image rows and 2 for unsupported
            // rows.
            itemView.setOnClickListener(
                    new ClipItemClickListener(this, item, position, holder, (byte) 0));
        } else if (holder instanceof ImagePreviewHolder) {
            ImagePreviewHolder imageHolder = (ImagePreviewHolder) holder;
            imageHolder.indexView.setText((position + 1) + ".");
            // When the preview is null, showPreview is skipped and the image view is not touched,
            // so a recycled holder keeps whatever image it last showed.
            if (preview != null) {
                ClipPreviewExtKt.showPreview(imageHolder.imageView, preview, false);
            }
            itemView.setOnClickListener(
                    new ClipItemClickListener(this, item, position, holder, (byte) 1));
        } else if (holder instanceof ItemViewHolder3) {
            Context ctx = this.context;
            String unsupported = ctx.getString(R.string.unsupported);
            ItemViewHolder3 unsupportedHolder = (ItemViewHolder3) holder;
            unsupportedHolder.indexView.setText((position + 1) + ".");
            unsupportedHolder.unsupportedView.setText(unsupported);
            itemView.setOnClickListener(
                    new ClipItemClickListener(this, item, position, holder, (byte) 2));
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHolder holder;
        // These branches must match the numbers returned by getItemViewType(). Any other type goes to
        // throwIllegalArgument, and return null is reached only if that call returns.
        if (viewType == 0) {
            View layoutView =
                    inflater.inflate(R.layout.item_collapsed_preview_text, parent, false);
            holder = new TextPreviewHolder(Objects.requireNonNull(layoutView));
        } else if (viewType == 1) {
            View layoutView =
                    inflater.inflate(R.layout.item_collapsed_preview_image, parent, false);
            holder = new ImagePreviewHolder(Objects.requireNonNull(layoutView));
        } else if (viewType == 2) {
            View layoutView =
                    inflater.inflate(R.layout.item_collapsed_preview_not_supported, parent, false);
            holder = new ItemViewHolder3(Objects.requireNonNull(layoutView));
        } else {
            WindowHelper.throwIllegalArgument(
                    StringConcat.concat(viewType, "Unknown view type: "));
            return null;
        }

        // Long-click and touch listeners are attached once per created holder, not on each bind.
        // Both come from one ViewDragState built from the item view and a TaggedCallback that
        // holds this holder and adapter.
        TaggedCallback itemListener = new TaggedCallback(holder, this, (byte) 5);
        View itemView = holder.itemView;
        ViewDragState dragState = new ViewDragState(itemView, itemListener);
        itemView.setOnLongClickListener(dragState.callback);
        itemView.setOnTouchListener(dragState.gestureListener);
        return holder;
    }
}
