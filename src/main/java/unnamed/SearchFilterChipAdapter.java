/*
 * RecyclerView adapter that shows every SearchFilterChip as a chip and tracks which content-type
 * chips are selected. updateSelectedTypes turns a set of ClipContentType values into the matching
 * chips and stores them in selectedChips. It rebinds all rows only when that selection actually
 * changes. onBindViewHolder then draws each chip's label, icon, check mark and selected state from
 * the set. compactMode only changes view sizes when holders are created.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.sdk.ClipContentType;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SearchFilterChip;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SearchFilterChipAdapter extends ItemListAdapter {
    public final Function1 callback;
    /**
     * Read only in onCreateViewHolder, so it affects sizes and margins, never binding.
     */
    public final boolean compactMode;
    /**
     * Chips selected now, in insertion order. updateSelectedTypes replaces the whole set, and
     * binding reads it.
     */
    public final LinkedHashSet selectedChips;

    public SearchFilterChipAdapter(Function1 function1, boolean compact) {
        super(0);
        this.callback = function1;
        this.compactMode = compact;
        this.selectedChips = new LinkedHashSet();
        // Every chip from getALL() is submitted once here. updateSelectedTypes changes only the
        // selection, never the list.
        submitList(SearchFilterChip.Companion.getALL());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position, Object obj) {
        int i;
        ChipViewHolder holder = (ChipViewHolder)itemHolder;
        SearchFilterChip chip = (SearchFilterChip)obj;
        ChipBinding binding = holder.binding;
        // A row without an item is left unchanged.
        if (chip == null) {
            return;
        }
        ConstraintLayout root = (ConstraintLayout)binding.root;
        ImageView icon = (ImageView)binding.icon;
        TextView label = binding.label;
        Context context = root.getContext();
        label.setText(context.getString(chip.getTitleRes()));
        // Only ContentType chips are handled; any other chip goes to Unreachable.fail().
        if (chip instanceof SearchFilterChip.ContentType) {
            // One selected flag drives the check's visibility and the selected state of the root,
            // label, frame and icon. INVISIBLE rather than GONE keeps the check's space, so the
            // label does not shift when the selection changes.
            boolean selected = selectedChips.contains(chip);
            ((FrameLayout)binding.check).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            root.setSelected(selected);
            label.setSelected(selected);
            ((FrameLayout)binding.frame).setSelected(selected);
            icon.setSelected(selected);
            // Only the family changes, to the medium weight when
            // selected.
            Typeface typeface = Typeface.create(selected ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL);
            label.setTypeface(typeface);
            SearchFilterChip.ContentType type = (SearchFilterChip.ContentType)chip;
            // The icon comes from the chip's ClipContentType. Each of the eight listed types has
            // its own drawable, and any other value goes to Unreachable.fail().
            ClipContentType kitType = type.getType().getKitType();
            kitType.getClass();
            switch (kitType) {
                case PLAIN_TEXT:
                    i = R.drawable.ic_clip_type_plain_text;
                    break;
                case RICH_TEXT:
                    i = R.drawable.ic_clip_type_rich_text;
                    break;
                case IMAGE:
                    i = R.drawable.ic_clip_type_image;
                    break;
                case VIDEO:
                    i = R.drawable.ic_clip_type_video;
                    break;
                case FILES:
                    i = R.drawable.ic_clip_type_files;
                    break;
                case COLOR:
                    i = R.drawable.ic_clip_type_color;
                    break;
                case URL:
                    i = R.drawable.ic_clip_type_url;
                    break;
                case CODE:
                    i = R.drawable.ic_clip_type_code;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            icon.setImageResource(i);
            // The content description repeats the chip title, and activated mirrors selected.
            root.setContentDescription(context.getString(type.getTitleRes()));
            root.setActivated(selected);
            // A new listener is set on each bind, so it carries this row's current chip and
            // position.
            root.setOnClickListener(new ChipClickListener(chip, this, position));
            return;
        }
        Unreachable.fail();
    }

    @Override
    public final ItemHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ChipViewHolder holder = new ChipViewHolder(parent);
        // In compact mode the layout sizes are overridden once per holder, with every value passed
        // through DensityUtil.toPx. The row is 40, the frame 22, the icon 13, the check 16 and the
        // dot 9, with start and end margins of 5 and 3.
        if (compactMode) {
            ChipBinding binding = holder.binding;
            ConstraintLayout root = (ConstraintLayout)binding.root;
            ViewGroup.LayoutParams rootParams = root.getLayoutParams();
            rootParams.height = DensityUtil.toPx(40);
            root.setLayoutParams(rootParams);
            FrameLayout frame = (FrameLayout)binding.frame;
            ViewGroup.LayoutParams frameParams = frame.getLayoutParams();
            // getClass() throws if the params are null, and the cast then requires the frame's
            // params to be MarginLayoutParams.
            frameParams.getClass();
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)frameParams;
            margin.width = DensityUtil.toPx(22);
            margin.height = DensityUtil.toPx(22);
            margin.setMarginStart(DensityUtil.toPx(5));
            frame.setLayoutParams(margin);
            ImageView icon = (ImageView)binding.icon;
            ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
            iconParams.width = DensityUtil.toPx(13);
            iconParams.height = DensityUtil.toPx(13);
            icon.setLayoutParams(iconParams);
            TextView label = binding.label;
            // The text follows the user's font scale.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f);
            ViewGroup.LayoutParams labelParams = label.getLayoutParams();
            labelParams.getClass();
            ViewGroup.MarginLayoutParams labelMargin = (ViewGroup.MarginLayoutParams)labelParams;
            labelMargin.setMarginStart(DensityUtil.toPx(5));
            labelMargin.setMarginEnd(DensityUtil.toPx(3));
            label.setLayoutParams(labelMargin);
            FrameLayout check = (FrameLayout)binding.check;
            ViewGroup.LayoutParams checkParams = check.getLayoutParams();
            checkParams.getClass();
            ViewGroup.MarginLayoutParams checkMargin = (ViewGroup.MarginLayoutParams)checkParams;
            checkMargin.width = DensityUtil.toPx(16);
            checkMargin.height = DensityUtil.toPx(16);
            checkMargin.setMarginEnd(DensityUtil.toPx(5));
            check.setLayoutParams(checkMargin);
            View dot = binding.dot;
            ViewGroup.LayoutParams dotParams = dot.getLayoutParams();
            dotParams.width = DensityUtil.toPx(9);
            dotParams.height = DensityUtil.toPx(9);
            dot.setLayoutParams(dotParams);
        }
        return holder;
    }

    public final void updateSelectedTypes(Set set) {
        // set must not be null; getClass() throws otherwise.
        set.getClass();
        Iterable allChips = SearchFilterChip.Companion.getALL();
        ArrayList contentTypes = new ArrayList();
        // Keeps only the ContentType chips from the full list, in getALL() order.
        for (Object chip : allChips) {
            if (chip instanceof SearchFilterChip.ContentType) {
                contentTypes.add(chip);
            }
        }
        ArrayList matched = new ArrayList();
        int i = 0;
        int size = contentTypes.size();
        while (i < size) {
            Object obj = contentTypes.get(i);
            i++;
            SearchFilterChip.ContentType entry = (SearchFilterChip.ContentType)obj;
            // A chip matches when its kit type is in the requested set. Requested types with no
            // chip are simply ignored.
            if (set.contains(entry.getType().getKitType())) {
                matched.add(obj);
            }
        }
        Set nextSet = CollectionUtils.toSet(matched);
        Set selected = this.selectedChips;
        // An equal selection returns early, so a repeated call with the same types does not rebind
        // every row.
        if (nextSet.equals(selected)) {
            return;
        }
        // The final set is cleared and refilled in place, since binding reads this same object.
        selected.clear();
        selected.addAll(nextSet);
        int count = getItemCount();
        // Every item is marked changed with a null payload, so all rows bind again and redraw
        // their selection.
        notifyItemRangeChanged(0, count, null);
    }
}
