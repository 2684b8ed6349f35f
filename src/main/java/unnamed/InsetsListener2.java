/*
 * Window insets listener that posts an InsetsRunnable to the view's message queue and returns the
 * insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener2 implements View.OnApplyWindowInsetsListener {
   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      view.getClass();
      insets.getClass();
      view.post(new InsetsRunnable((byte)8));
      return insets;
   }
}
