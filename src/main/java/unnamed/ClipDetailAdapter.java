package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.v1.R;

import java.util.ArrayList;

/**
 * Lists the clip's items followed by one trailing summary row.
 */
public final class ClipDetailAdapter extends ListAdapter2 {
    public final ClipDetailView host;
    public final boolean showNotOnDevice;

    public ClipDetailAdapter(ClipDetailView clipDetailView, boolean showNotOnDevice) {
        this.host = clipDetailView;
        this.showNotOnDevice = showNotOnDevice;
    }

    @Override
    public int getItemCount() {
        // The extra row is the summary at position items.size().
        return this.host.getModel().items.size() + 1;
    }

    /**
     * Type 2 is the summary, 1 is a file thumbnail row and 0 is a text entry row. Every item row
     * uses the same type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == this.host.getModel().items.size()) {
            return 2;
        }
        return this.showNotOnDevice ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        View view = itemHolder.itemView;
        int notOnDeviceCount = 0;
        ClipDetailView host = this.host;
        String absent = null;
        if (itemHolder instanceof TextRowHolder) {
            TextView summaryView = ((TextRowHolder) itemHolder).summaryView;
            Object[] formatArgs = new Object[1];
            FilteredItems model = host.getModel();
            Context context = host.getContext();
            formatArgs[0] = AppIconSizer.formatFileSize(model.totalSize);
            String totalSize = context.getString(R.string.clip_detail_total_size, formatArgs);
            ArrayList items = model.items;
            if (!items.isEmpty()) {
                int size = items.size();
                int index = 0;
                // Count the items whose file is not stored on this device.
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    // Counts the items that have no local path. A count that wraps below zero
                    // signals int overflow.
                    if (((ActionItem) item).path == null && ++notOnDeviceCount < 0) {
                        CollectionUtilsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Number number = notOnDeviceCount;
            // With zero missing items, the "not on device" part is dropped by filterNotNull.
            if (notOnDeviceCount <= 0) {
                number = null;
            }
            // The parts are joined with an em space.
            summaryView.setText(CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{totalSize,
                    number != null
                    ? context.getString(R.string.clip_detail_n_not_on_device, Integer.valueOf(number.intValue())) : absent}),
                    "\u2003", null, null, null, 62));
        } else if (itemHolder instanceof ViewHostViewModel) {
            // The position indexes items directly. Only the summary position is past the end, and
            // it never reaches this branch.
            ActionItem actionItem = (ActionItem) host.getModel().items.get(position);
            ClipEntryRowView rowView = ((ViewHostViewModel) itemHolder).host;
            Context context = host.getContext();
            String title = ClipEntryLabels.label(context, actionItem, null);
            int defaultTextMode = ClipEntryRowView.STATE_DEFAULT;
            rowView.bind(actionItem, title, 34.0f, 42.0f, 2, true);
            host.bindClickHandlers(view, actionItem);
        } else if (itemHolder instanceof FileRowHolder) {
            ActionItem actionItem2 = (ActionItem) host.getModel().items.get(position);
            SelectableThumbnailView thumbnailView = ((FileRowHolder) itemHolder).thumbnailView;
            ClipFileTypeInfo fileType = actionItem2.typeInfo;
            ClipFileThumbnailView imageContainer = thumbnailView.imageContainer;
            imageContainer.bindFileType(fileType, actionItem2.extension, 9.0f, 5.0f);
            String localPath = actionItem2.path;
            boolean onDevice = localPath != null;
            boolean isVideo = fileType.getFamily() == ClipFileFamily.VIDEO;
            // GONE only for on-device non-video files. Missing files and videos show a badge,
            // either not-on-device or play.
            thumbnailView.badgeLayout.setVisibility(onDevice && !isVideo ? View.GONE : View.VISIBLE);
            thumbnailView.checkIcon.setImageResource(!onDevice ? R.drawable.ic_state_not_on_device : R.drawable.ic_state_play);
            // Files that are not on the device are dimmed to 60% opacity.
            imageContainer.setAlpha(!onDevice ? 0.6f : 1.0f);
            // The accessibility text adds the not-on-device note only when it applies.
            thumbnailView.setContentDescription(CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{actionItem2.name,
                    !onDevice ? thumbnailView.getContext().getString(R.string.clip_detail_not_on_device) : absent}), ", ", null, null,
                    null, 62));
            String thumbnailKey = actionItem2.previewPath;
            // Without a thumbnail key the placeholder stays in place.
            if (thumbnailKey != null) {
                ClipFileThumbnailView loader = thumbnailView.imageContainer;
                ClipDescriptor descriptor = actionItem2.clip.getDescriptor();
                DispatchFunction3 callback = new DispatchFunction3(thumbnailView, actionItem2, thumbnailKey, (byte) 4);
                loader.loadThumbnail(thumbnailKey, fileType, descriptor, ThumbnailStore.DETAIL, callback);
            }
            host.bindClickHandlers(view, actionItem2);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            SelectableThumbnailView selectableThumbnailView = new SelectableThumbnailView(this.host);
            return new FileRowHolder(selectableThumbnailView);
        }
        if (viewType != 2) {
            ClipDetailView clipDetailView = this.host;
            Context context = clipDetailView.getContext();
            ClipEntryRowView clipEntryRowView = new ClipEntryRowView(context, (byte) 0);
            // Entry rows: 16dp horizontal and 10dp vertical padding, at least 64dp tall.
            clipEntryRowView.setPadding(clipDetailView.dpToPx(16.0f), clipDetailView.dpToPx(10.0f), clipDetailView.dpToPx(16.0f), clipDetailView.dpToPx(10.0f));
            clipEntryRowView.setMinimumHeight(clipDetailView.dpToPx(64.0f));
            clipEntryRowView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ViewHostViewModel(clipEntryRowView);
        }
        ClipDetailView clipDetailView2 = this.host;
        TextView textView = new TextView(clipDetailView2.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        textView.setTextColor(textView.getContext().getColor(R.color.secondary_text));
        textView.setGravity(Gravity.CENTER);
        // Summary row: 13sp secondary-colour text, centred, full width.
        textView.setPadding(clipDetailView2.dpToPx(16.0f), clipDetailView2.dpToPx(14.0f), clipDetailView2.dpToPx(16.0f), clipDetailView2.dpToPx(14.0f));
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new TextRowHolder(textView);
    }

    @Override
    public void onViewRecycled(ItemHolder itemHolder) {
        if (itemHolder instanceof ViewHostViewModel) {
            ((ClipFileThumbnailView) ((ViewHostViewModel) itemHolder).host.subtitleView).cancelPendingLoad();
        } else if (itemHolder instanceof FileRowHolder) {
            ((FileRowHolder) itemHolder).thumbnailView.imageContainer.cancelPendingLoad();
        }
    }
}
