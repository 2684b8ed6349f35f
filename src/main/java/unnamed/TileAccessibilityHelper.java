package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.welrizo.v1.ui.wordpicker.WordTileView;

import java.util.List;

/**
 * Accessibility of the word picker: each tile is a virtual view (id = its position), read out with
 * its word, checkable and checked while selected; a click toggles it.
 */
public final class TileAccessibilityHelper extends ExploreByTouchHelper {
    public final WordTileView host;
    public final AccessibilityManager manager;

    public TileAccessibilityHelper(WordTileView host) {
        super(host);
        this.host = host;
        this.manager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** An event of the given type for the host (id -1) or for the tile at that position. */
    public final AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (virtualViewId == HOST_ID) {
            host.onInitializeAccessibilityEvent(event);
        } else {
            WordTile tile = tileAt(virtualViewId);
            if (tile != null) {
                event.getText().add(tile.text);
            }
            event.setEnabled(true);
            event.setPackageName(host.getContext().getPackageName());
            event.setSource(host, virtualViewId);
        }
        return event;
    }

    public final boolean dispatchHover(MotionEvent event) {
        return dispatchHoverEvent(event);
    }

    private WordTile tileAt(int position) {
        List<WordTile> tiles = host.tiles;
        return position >= 0 && position < tiles.size() ? tiles.get(position) : null;
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        List<WordTile> tiles = host.tiles;
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).bounds.contains(x, y)) {
                return i;
            }
        }
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        int count = host.tiles.size();
        for (int i = 0; i < count; i++) {
            virtualViewIds.add(i);
        }
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        WordTile tile = tileAt(virtualViewId);
        if (tile == null) {
            node.setContentDescription("");
            node.setBoundsInParent(new Rect(0, 0, 1, 1));
            return;
        }
        node.setContentDescription(tile.text);
        RectF b = tile.bounds;
        Rect bounds = new Rect((int) b.left, (int) b.top, (int) Math.ceil(b.right), (int) Math.ceil(b.bottom));
        if (bounds.isEmpty()) {
            bounds.set(0, 0, 1, 1);
        }
        node.setBoundsInParent(bounds);
        node.setCheckable(true);
        node.setChecked(host.selectedIndices.contains(tile.index));
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        WordTile tile = tileAt(virtualViewId);
        if (tile == null || action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        host.toggleTile(tile);
        invalidateVirtualView(virtualViewId);
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
        return true;
    }
}
