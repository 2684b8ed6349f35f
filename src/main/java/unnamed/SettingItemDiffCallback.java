package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs settings rows: the same row has the same type and title; its contents are the same when
 * all its fields are.
 */
public final class SettingItemDiffCallback extends DiffUtil.ItemCallback<SettingItem> {
    @Override
    public boolean areItemsTheSame(SettingItem oldItem, SettingItem newItem) {
        return Intrinsics.areEqual(oldItem.type, newItem.type) && Intrinsics.areEqual(oldItem.title, newItem.title);
    }

    @Override
    public boolean areContentsTheSame(SettingItem oldItem, SettingItem newItem) {
        return oldItem.equals(newItem);
    }
}
