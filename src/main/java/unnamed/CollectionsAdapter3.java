/*
 * Binds collection entries into the rows of a settings list that supports dragging and deleting.
 * onCreateViewHolder wraps each row in a DragItem. onBindViewHolder resets each row and then fills
 * its marker area, title and delete button from a CollectionsItem. The editable flag is read on
 * every bind, so changing it only affects rows bound after the change.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatTextView;

import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.CollectionMarkerKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsItem;

public final class CollectionsAdapter3 extends ItemListAdapter {
    public ItemTouchHelper touchHelper;
    /**
     * Combined with the item's canDelete to decide whether the delete button is enabled; a visible
     * button stays disabled while this is false.
     */
    public boolean editable;
    public ItemTouchCallback touchCallback;

    public CollectionsAdapter3(int layoutId) {
        super(layoutId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DragItem(LayoutInflater.from(context).inflate(R.layout.item_collections_setting, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object value) {
        DragItem viewHolder = (DragItem) holder;
        CollectionsItem item = (CollectionsItem) value;
        HeaderBinding b = viewHolder.binding;
        ImageView deleteBtn = (ImageView) b.deleteButton;
        if (item != null) {
            ImageView imageView = (ImageView) b.iconView;
            View view = b.colorFrame;
            AppCompatTextView textView = (AppCompatTextView) b.glyph;
            ImageView dot = (ImageView) b.colorDot;
            // Rows are recycled, so all four marker views are hidden first, and only the one
            // matching this item is shown again below.
            imageView.setVisibility(View.INVISIBLE);
            dot.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            // The marker that decides what is shown is the one returned by
            // CollectionMarkers.applyColor for the item's marker and color.
            CollectionMarker marker = CollectionMarkers.applyColor(item.getMarker(), item.getColor());
            if (marker.getKind() == CollectionMarkerKind.COLOR) {
                String color = marker.getValue();
                int c;
                // A COLOR marker with a null value leaves every marker view hidden.
                if (color != null) {
                    try {
                        c = ColorParser.parseColor(this.context(), color);
                    } catch (Exception e) {
                        LogUtil.logException("color is not valid " + color, "CollectionsAdapter", null);
                        c = this.context().getColor(R.color.transparent);
                    }

                    dot.setBackgroundColor(c);
                    dot.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }
            } else if (marker.getKind() == CollectionMarkerKind.GLYPH) {
                textView.setText(marker.getValue());
                textView.setVisibility(View.VISIBLE);
            }

            // -1 means the item has no icon. Any other resource id takes priority over the marker
            // and hides the dot, frame and glyph that may have been shown above.
            if (item.getImageIcon() != -1) {
                imageView.setImageResource(item.getImageIcon());
                imageView.setVisibility(View.VISIBLE);
                dot.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
            }

            ((TextView) b.titleText).setText(item.getTitle());
            ImageView badge = (ImageView) b.badgeIcon;
            // The badge is hidden on every bind, whatever the item holds.
            badge.setVisibility(View.INVISIBLE);
            if (item.getCanDelete()) {
                deleteBtn.setVisibility(View.VISIBLE);
            } else {
                deleteBtn.setVisibility(View.INVISIBLE);
            }

            deleteBtn.setEnabled(item.getCanDelete() && this.editable);
        }

        // Attached even when the item is null, so the button on every bound row gets a listener
        // tied to this adapter and holder.
        deleteBtn.setOnTouchListener(new TouchDispatcher(this, viewHolder, (byte) 0));
    }
}
