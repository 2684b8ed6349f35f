/*
 * Two-argument callback that turns a drag delta into a window move. Each call passes the Integer
 * deltas to the TouchDragTracker held in arg1. When the tracker yields an offset pair, the Bounds
 * held in arg2 are copied with that pair added to x and y, and the copy is pushed to the window in
 * arg3. The type byte picks the window kind and how the bounds are applied, and every branch
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;

import java.util.Iterator;
import kotlin.Unit;

public final class DefaultActionHandler implements BinaryFunction {
    public final byte type;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * sessionHandle is stored as arg3 and later cast to the window type that type selects, so a
     * mismatched object makes invoke throw ClassCastException.
     */
    public DefaultActionHandler(ObjectHolder targetHolder, SessionHandle sessionHandle, ObjectHolder sourceHolder, byte type) {
        this.type = type;
        this.arg1 = targetHolder;
        this.arg3 = sessionHandle;
        this.arg2 = sourceHolder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;

        switch (this.type) {
            case 0: {
                ObjectHolder targetHolder = (ObjectHolder) this.arg1;
                ClipPreviewWindow target = (ClipPreviewWindow) this.arg3;
                ObjectHolder sourceHolder = (ObjectHolder) this.arg2;
                // p1 and p2 must be Integers; unboxing a null throws NullPointerException.
                int deltaX = (Integer) p1;
                int deltaY = (Integer) p2;

                TouchDragTracker tracker = (TouchDragTracker) targetHolder.value;
                // With no tracker yet in the holder, the call does nothing and still returns Unit.
                if (tracker != null) {
                    Pair2 resizeDelta = tracker.drag(deltaX, deltaY);
                    // A null pair from drag means no move; otherwise bounds at x=100, y=50 with a
                    // pair of (10, -5) are copied to x=110, y=45.
                    if (resizeDelta != null) {
                        int newWidth = ((Number) resizeDelta.first).intValue();
                        int newHeight = ((Number) resizeDelta.second).intValue();
                        // Only the ClipPreviewWindow branch flags its size as manual before
                        // applying bounds.
                        target.setManualSize(true);
                        // The holder must contain Bounds here; a null value makes reading x throw
                        // NullPointerException.
                        Bounds bounds = (Bounds) sourceHolder.value;
                        Bounds adjustedBounds = Bounds.copy(bounds, bounds.x + newWidth, bounds.y + newHeight, 0, 0, 12);
                        target.applyBounds(adjustedBounds);
                    }
                }
                return result;
            }
            case 1: {
                ObjectHolder targetHolder = (ObjectHolder) this.arg1;
                PluginResultWindow target = (PluginResultWindow) this.arg3;
                ObjectHolder sourceHolder = (ObjectHolder) this.arg2;
                int deltaX = (Integer) p1;
                int deltaY = (Integer) p2;

                TouchDragTracker tracker = (TouchDragTracker) targetHolder.value;
                if (tracker != null) {
                    Pair2 resizeDelta = tracker.drag(deltaX, deltaY);
                    if (resizeDelta != null) {
                        int newWidth = ((Number) resizeDelta.first).intValue();
                        int newHeight = ((Number) resizeDelta.second).intValue();
                        Bounds bounds = (Bounds) sourceHolder.value;
                        Bounds adjustedBounds = Bounds.copy(bounds, bounds.x + newWidth, bounds.y + newHeight, 0, 0, 12);
                        target.applyBounds(adjustedBounds);
                    }
                }
                return result;
            }
            // Every type other than 0 and 1 treats arg3 as a WordPickerWindow and calls setBounds
            // instead of applyBounds.
            default: {
                ObjectHolder targetHolder = (ObjectHolder) this.arg1;
                WordPickerWindow target = (WordPickerWindow) this.arg3;
                ObjectHolder sourceHolder = (ObjectHolder) this.arg2;
                int deltaX = (Integer) p1;
                int deltaY = (Integer) p2;

                TouchDragTracker tracker = (TouchDragTracker) targetHolder.value;
                if (tracker != null) {
                    Pair2 resizeDelta = tracker.drag(deltaX, deltaY);
                    if (resizeDelta != null) {
                        int newWidth = ((Number) resizeDelta.first).intValue();
                        int newHeight = ((Number) resizeDelta.second).intValue();
                        Bounds bounds = (Bounds) sourceHolder.value;
                        Bounds adjustedBounds = Bounds.copy(bounds, bounds.x + newWidth, bounds.y + newHeight, 0, 0, 12);
                        target.setBounds(adjustedBounds);
                    }
                }
                return result;
            }
        }
    }
}
