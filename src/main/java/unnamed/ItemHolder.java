/*
 * Holds per-item state for a RecyclerView list: the item view, a bit set in flags, current, old
 * and pre-layout positions, payload lists and a scrap container. Predicates such as isBound,
 * isInvalid and isRemoved each test one flag bit, and toString joins them into a debug summary.
 * offsetPosition shifts positions while keeping the first pre-shift values. clearForReuse returns
 * the fields to their unset values so the holder can be bound again.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ItemHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    /**
     * Weak reference to a view that clearNestedOwner keeps only while that view sits inside
     * itemView.
     */
    public WeakReference ownerRef;
    /**
     * Bits tested here: 1 bound, 2 needs update, 4 invalid, 8 removed, 0x20 returned from scrap,
     * 0x80 ignored, 0x100 temp-detached. toString and getUnmodifiedPayloads also read 0x200 and
     * 0x400.
     */
    public int flags;
    public ListAdapter2 adapter;
    public RecyclerView recyclerView;
    /**
     * -1 marks an unset position; oldPosition and preLayoutPosition stay -1 until the first
     * offsetPosition call.
     */
    public int position = -1;
    public int oldPosition = -1;
    public long itemId = -1L;
    public int viewType = -1;
    public int preLayoutPosition = -1;
    public ItemHolder shadowedHolder = null;
    public ItemHolder shadowingHolder = null;
    public ArrayList unmodifiedPayloads = null;
    public List fullUpdatePayloads = null;
    public int recyclableCount = 0;

    public static final List EMPTY_LIST = Collections.EMPTY_LIST;
    // Non-null while the holder is considered scrap.
    public RecyclerView.Recycler mScrapContainer = null;
    public boolean mInChangeScrap = false;

    public int mPendingAccessibilityState = -1;

    public ItemHolder(View itemView) {
        super(itemView);
        // A null item view is rejected before it is stored, so itemView is never null afterwards.
        if (itemView == null) {
            WindowHelper.throwIllegalArgument("itemView may not be null");
            throw null;
        }
        this.itemView = itemView;
    }

    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    public final int getItemIdFromAdapter() {
        RecyclerView.Adapter adapter;
        // Returns -1 when the holder has no adapter, no list, or the list has no adapter, or when
        // the view has no adapter position. Otherwise it asks the list's adapter where this holder
        // sits relative to this.adapter.
        if (this.adapter == null || recyclerView == null || (adapter = recyclerView.getAdapter()) == null) {
            return -1;
        }
        int position = recyclerView.getChildAdapterPosition(itemView);
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        return adapter.findRelativeAdapterPositionIn(this.adapter, this, position);
    }

    public final List getUnmodifiedPayloads() {
        // When bit 0x400 is set or there are no unmodified payloads, the shared empty list is
        // returned; otherwise fullUpdatePayloads is handed back.
        if ((flags & 0x400) == 0) {
            if (unmodifiedPayloads == null || unmodifiedPayloads.size() == 0) {
                return EMPTY_LIST;
            }
            return fullUpdatePayloads;
        } else {
            return EMPTY_LIST;
        }
    }

    public final boolean hasForeignParent() {
        return (itemView.getParent() != null && itemView.getParent() != recyclerView);
    }

    public final boolean isBound() {
        return (flags & 1) != 0;
    }

    public final boolean isInvalid() {
        return (flags & 4) != 0;
    }

    public final boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public final boolean isScrap() {
        return mScrapContainer != null;
    }

    public final boolean isTmpDetached() {
        return (flags & 0x100) != 0;
    }

    public final boolean needsUpdate() {
        return (flags & 2) != 0;
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        // The first offset snapshots the current position. At position 5, offsetPosition(2, true)
        // leaves oldPosition 5, preLayoutPosition 7 and position 7; with false, preLayoutPosition
        // stays 5.
        if (oldPosition == -1) {
            oldPosition = position;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
        // Flags the view's layout params dirty after the position change.
        if (itemView.getLayoutParams() != null) {
            ((ItemLayoutParams) itemView.getLayoutParams()).dirty = true;
        }
    }

    public final void clearForReuse() {
        // A temp-detached holder is refused only when DEBUG_ASSERTIONS is on; with it off, the
        // reset proceeds.
        if (DEBUG_ASSERTIONS && isTmpDetached()) {
            Errors.fail(this, ". ViewHolders should be fully detached before resetting.",
                    "Attempting to reset temp-detached ViewHolder: ");
            return;
        }
        flags = 0;
        position = -1;
        oldPosition = -1;
        itemId = -1;
        preLayoutPosition = -1;
        recyclableCount = 0;
        shadowedHolder = null;
        shadowingHolder = null;
        if (unmodifiedPayloads != null) {
            unmodifiedPayloads.clear();
        }
        flags = flags & ~0x400;
        mWasImportantForAccessibilityBeforeHidden = 0;
        mPendingAccessibilityState = -1;
        // Keeps ownerRef only if that view is still nested in itemView.
        clearNestedOwner(this);
    }

    public final boolean isIgnored() {
        return (flags & 0x80) != 0;
    }

    public final boolean isReturnedFromScrap() {
        return (flags & 0x20) != 0;
    }

    @Override
    public final String toString() {
        String className = getClass().isAnonymousClass() ? "ViewHolder"
                : getClass().getSimpleName();
        final StringBuilder sb = new StringBuilder(ErrorLogger.stringBuilderOf(className, "{")
                .append(Integer.toHexString(hashCode()))
                .append(" position=").append(position).append("")
                .append(itemId).append(", oldPos=").append(oldPosition)
                .append(", pLpos:").append(preLayoutPosition).toString());
        if (isScrap()) {
            sb.append(" scrap ")
                    .append(mInChangeScrap ? "[changeScrap]" : "[attachedScrap]");
        }
        if (isInvalid()) sb.append(" invalid");
        if (!isBound()) sb.append(" unbound");
        if (needsUpdate()) sb.append(" update");
        if (isRemoved()) sb.append(" removed");
        if (isIgnored()) sb.append(" ignored");
        if (isTmpDetached()) sb.append(" tmpDetached");
        if (!isRecyclable()) {
            sb.append(" not recyclable(" + recyclableCount + ")");
        }
        // Bit 0x200 or an invalid holder is reported as an undefined adapter position.
        if ((flags & 0x200) != 0 || isInvalid()) {
            sb.append(" undefined adapter position");
        }
        if (itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }

    public int mWasImportantForAccessibilityBeforeHidden = 0;

    // RecyclerView's debug assertions are off in a release build; its flag is not visible here.
    static final boolean DEBUG_ASSERTIONS = false;

    /** Drops the holder's owner reference unless the owner still sits inside its item view. */
    static void clearNestedOwner(ItemHolder holder) {
        if (holder.ownerRef == null) {
            return;
        }
        View item = (View) holder.ownerRef.get();
        while (item != null) {
            if (item == holder.itemView) {
                return;
            }
            Object parent = item.getParent();
            // A parent that is not a View ends the walk, and the reference is then dropped.
            item = parent instanceof View ? (View) parent : null;
        }
        holder.ownerRef = null;
    }
}
