/*
 * Holds a View along with layout positions, offsets and minimums. Only the view is set at
 * construction, and every int field starts at 0.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
   public int layoutLeft;
   public int layoutTop;
   public int offsetLeft;
   public int offsetTop;
   public int minLeft;
   public int minTop;
   public final View view;

   public ViewOffsetHelper(View view) {
      this.view = view;
   }
}
