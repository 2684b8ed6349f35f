/*
 * Listener for a view's layout, given its new edges, an old left edge and a positions array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends ViewListener {
    void onViewLayout(View view,int left,int top,int right,int bottom,int oldLeft,int[] positions);
}
