/*
 * Touch callbacks for a RecyclerView: decide whether to intercept an event, handle an intercepted
 * event, and learn when interception is disallowed.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemTouchListener {
    void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
}
