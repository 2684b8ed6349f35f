/*
 * RecyclerView touch listener whose kind picks one of two behaviours, and onInterceptTouchEvent
 * always returns false so the list keeps receiving its events. With kind 0, it tracks the pointer
 * for a context-menu preview holder. On release it opens the context menu for the pressed item
 * with pending clip and page ids; on a move beyond the touch slop it starts a clip drag. Other
 * kinds lock the QuickInputContentManager window on press and unlock it on release or cancel;
 * onTouchEvent acts only for kind 1.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.ui.clips.ClipsFragment;

import com.taldadex.app.ui.widget.RecyclerViewImplementsContextMenu;

public final class TouchListener extends RecyclerTouchListenerBase {
    public final byte kind;
    public final Object target;

    public TouchListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        int i = this.kind;
        Object obj = this.target;
        int actionMasked;
        switch (i) {
            case 0:
                ContextMenuPreviewHolder contextMenuPreviewHolder = (ContextMenuPreviewHolder) obj;
                ClipsHost bridge = contextMenuPreviewHolder.repository;
                RecyclerViewImplementsContextMenu recyclerViewImplementsContextMenu = contextMenuPreviewHolder.recyclerView3;
                e.getClass();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Down records only the last position; the slop test on move measures from
                        // startX and startY, which this method never writes.
                        contextMenuPreviewHolder.lastX = e.getX();
                        contextMenuPreviewHolder.lastY = e.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The view and title are read before the holder's fields are cleared, so
                        // the pressed state resets whether or not a menu is shown.
                        View view = contextMenuPreviewHolder.itemView2;
                        String str = contextMenuPreviewHolder.title;
                        contextMenuPreviewHolder.itemView2 = null;
                        contextMenuPreviewHolder.clipItem = null;
                        contextMenuPreviewHolder.title = null;
                        contextMenuPreviewHolder.subtitle = null;
                        // Hands interception back to the parent on every release or cancel.
                        ViewParent parent = recyclerViewImplementsContextMenu.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                        // The menu is attempted only when a view, a title and pendingKey are all
                        // present.
                        if (view != null && str != null) {
                            String str2 = contextMenuPreviewHolder.pendingKey;
                            if (str2 != null) {
                                bridge.getClass();
                                ClipsFragment clipsFragment = bridge.fragment;
                                // The pending ids are set before showContextMenuForChild and
                                // cleared again if it returns false, so a failed attempt leaves no
                                // stale ids on the fragment.
                                clipsFragment.setPendingContextClipId(str);
                                clipsFragment.setPendingContextPageId(str2);
                                if (!recyclerViewImplementsContextMenu.showContextMenuForChild(view)) {
                                    clipsFragment.setPendingContextClipId(null);
                                    clipsFragment.setPendingContextPageId(null);
                                    break;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        contextMenuPreviewHolder.lastX = e.getX();
                        contextMenuPreviewHolder.lastY = e.getY();
                        View view2 = contextMenuPreviewHolder.itemView2;
                        ClipPreviewItem clipPreviewItem = contextMenuPreviewHolder.clipItem;
                        if (view2 != null) {
                            // Nothing happens until the pointer leaves the touch slop
                            float touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                            // Example: with a slop of 16 and startX 100, a move to x 110 stays
                            // inside and returns early, while x 120 exceeds the slop and proceeds,
                            // provided the y offset is also checked the same way.
                            if (!(Math.abs(e.getX() - contextMenuPreviewHolder.startX) > touchSlop) && !(Math.abs(e.getY() - contextMenuPreviewHolder.startY) > touchSlop)) {
                                return false;
                            }
                            // The subtitle is captured before the fields are cleared because the
                            // drag's search filter needs it.
                            String str3 = contextMenuPreviewHolder.subtitle;
                            contextMenuPreviewHolder.itemView2 = null;
                            contextMenuPreviewHolder.clipItem = null;
                            contextMenuPreviewHolder.title = null;
                            contextMenuPreviewHolder.subtitle = null;
                            // With a clip item the move turns into a drag; without one it only
                            // releases the parent's interception lock.
                            if (clipPreviewItem != null) {
                                bridge.getClass();
                                ClipsFragment clipsFragment2 = bridge.fragment;
                                ClipDragHelper.startClipDrag(view2, clipPreviewItem, null, new ClipsSearchFilter(clipsFragment2, str3, (byte) 1));
                                break;
                            } else {
                                ViewParent parent2 = recyclerViewImplementsContextMenu.getParent();
                                if (parent2 != null) {
                                    parent2.requestDisallowInterceptTouchEvent(false);
                                    break;
                                }
                            }
                        }
                        break;
                }
                return false;
            default:
                QuickInputContentManager quickInputContentManager = (QuickInputContentManager) obj;
                e.getClass();
                actionMasked = e.getActionMasked();
                // Masked actions 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL: the
                // window is locked while a finger is down and unlocked on up or cancel; other
                // actions change nothing.
                if (actionMasked != 0) {
                    if (actionMasked == 1 || actionMasked == 3) {
                        quickInputContentManager.updateWindowLock(false);
                    }
                } else {
                    quickInputContentManager.updateWindowLock(true);
                }
                return false;
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                motionEvent.getClass();
                int actionMasked = motionEvent.getActionMasked();
                // Only kind 1 reacts here, unlocking on up (1) or cancel (3); kind 0 ignores
                // events at this stage.
                if (actionMasked == 1 || actionMasked == 3) {
                    ((QuickInputContentManager) obj).updateWindowLock(false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
