package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.ItemRow;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * The items of one storage bucket, largest first. A tap toggles an item's selection, and the
 * selection listener hears of the new count.
 */
public final class DrillAdapter extends RecyclerView.Adapter<DrillAdapter.RowHolder> {
    public final AsyncListDiffer<ItemRow> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<ItemRow>() {
        @Override
        public boolean areItemsTheSame(ItemRow oldItem, ItemRow newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ItemRow oldItem, ItemRow newItem) {
            return oldItem.equals(newItem);
        }
    });
    public final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
    public DrillActionHandler selectionListener;

    public final List<ItemRow> getCurrentList() {
        return this.differ.getCurrentList();
    }

    public final void submitList(List<ItemRow> rows) {
        this.differ.submitList(rows);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ItemRow item = this.differ.getCurrentList().get(position);
        Context context = holder.itemView.getContext();
        String type = item.getPreviewType();
        String kind = item.getKind().name().toLowerCase(Locale.ROOT);
        holder.titleView.setText(type != null && !type.isEmpty() ? type : kind);
        long updatedAt = item.getUpdatedAt_s_VKNKU();
        holder.detailView.setText(FormatUtils.join(AppIconSizer.formatFileSize(item.getByteSize_s_VKNKU()), "\u2003",
                DateUtils.getRelativeTimeSpanString(updatedAt, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)));
        holder.checkBox.setChecked(this.selectedIds.contains(item.getId()));
        holder.itemView.setOnClickListener(new ClickDispatcher(this, item, (byte) 5));
    }

    /**
     * One item: a check box, the item's type and, below it, its size and age.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView titleView;
        public final TextView detailView;

        public RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) this.itemView;
            float density = context.getResources().getDisplayMetrics().density;
            int padH = (int) (16 * density);
            int padV = (int) (10 * density);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            this.checkBox = new CheckBox(context);
            this.checkBox.setClickable(false);
            this.checkBox.setFocusable(false);
            row.addView(this.checkBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            textParams.setMarginStart(padV);
            row.addView(texts, textParams);
            this.titleView = new TextView(context);
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            this.titleView.setSingleLine(true);
            texts.addView(this.titleView);
            this.detailView = new TextView(context);
            this.detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            texts.addView(this.detailView);
        }
    }
}
