/*
 * Gives empty touch and disallow-intercept handlers, so subclasses only implement interception;
 * the disallow handler cannot be overridden.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTouchListenerBase implements RecyclerView.OnItemTouchListener {
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
