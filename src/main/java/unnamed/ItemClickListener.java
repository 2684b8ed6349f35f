package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;

import kotlin.jvm.functions.Function2;

/**
 * Taps (kind 0) and long presses (kind 1) on the clip rows of a clips page
 * (a ContextMenuPreviewHolder). While the page is in multi-select a tap toggles the row and a long
 * press selects it and starts a drag selection; otherwise a tap opens the clip and a long press
 * makes the row the pending source of its context menu or of a drag (see TouchListener kind 0).
 * Kinds 2 and 3 are the same for a quick input collection page (CollectionsAdapter).
 */
public final class ItemClickListener implements Function2<View, Integer, Boolean> {
    public final Object target;
    public final byte kind;
    public final Object owner;

    public ItemClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        this.owner = null;
    }

    /** Kind 2: a tap on a clip of a quick input collection page pastes it (onClipItemClick). */
    public ItemClickListener(ClipHistoryAdapter adapter, QuickInputContentManager manager, RecyclerView list) {
        this.target = adapter;
        this.kind = 2;
        this.owner = manager;
    }

    /**
     * Kind 3: a long press on a clip of a quick input collection page. Its menu comes from the
     * page's ClipTouchHandler; the press is consumed so that lifting the finger pastes nothing.
     */
    public ItemClickListener(QuickInputContentManager manager, ClipHistoryAdapter adapter, byte kind) {
        this.target = adapter;
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final Boolean invoke(View view, Integer position) {
        if (this.kind == 2) {
            ((QuickInputContentManager) this.owner).onClipItemClick((ClipHistoryAdapter) this.target, position, view);
            return Boolean.TRUE;
        }
        if (this.kind == 3) {
            return Boolean.TRUE;
        }
        ContextMenuPreviewHolder holder = (ContextMenuPreviewHolder) this.target;
        ClipHistoryAdapter adapter = holder.adapterState;
        FlaggedValue row = (FlaggedValue) adapter.getItemOrNull(position);
        if (row == null) {
            return Boolean.FALSE;
        }
        ClipPreviewContainer container = (ClipPreviewContainer) row.value;
        switch (this.kind) {
            case 0: {
                if (adapter.isEditing()) {
                    adapter.getSelectionState().applyRange(position, position, !row.flagged);
                    return Boolean.TRUE;
                }
                if (container.getBuiltInAlias() != null) {
                    return Boolean.FALSE;
                }
                ClipDetailActivity.start(holder.repository.fragment.requireContext(), container.getUnified().getId());
                return Boolean.TRUE;
            }
            case 1: {
                if (adapter.isEditing()) {
                    ClipListListener listListener = adapter.getListListener();
                    if (listListener != null && listListener.longPressEnabled) {
                        listListener.startDrag(position);
                    }
                    adapter.getSelectionState().applyRange(position, position, true);
                    return Boolean.TRUE;
                }
                if (container.getBuiltInAlias() != null) {
                    return Boolean.FALSE;
                }
                UnifiedHistoryItem unified = container.getUnified();
                holder.itemView2 = view;
                holder.clipItem = unified.preview();
                holder.title = unified.getId();
                holder.subtitle = unified.getId();
                holder.startX = holder.lastX;
                holder.startY = holder.lastY;
                // The list keeps the gesture until it ends, so the menu or the drag can follow.
                ViewParent parent = holder.recyclerView3.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("ItemClickListener: unknown kind " + this.kind);
        }
    }
}
