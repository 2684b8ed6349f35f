/*
 * Sizes and pads a view from the window insets of type 519 each time insets are applied. The
 * stored base height and paddings are added to the inset edges, so repeated dispatches do not
 * accumulate, and the bottom padding is left as it is.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
   public final int height;
   public final View view;
   public final int paddingLeft;
   public final int paddingTop;
   public final int paddingRight;

   public InsetsPaddingListener(View view, int height, int paddingLeft, int paddingTop, int paddingRight) {
      super();
      this.height = height;
      this.view = view;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Insets systemInsets = insets.getInsets(519);
      View target = this.view;
      int height = this.height;
      // a negative height leaves the layout height untouched
      if (height >= 0) {
         // A base height of 56 with a top inset of 24 sets the height to 80; setLayoutParams makes
         // the change take effect.
         target.getLayoutParams().height = height + systemInsets.top;
         target.setLayoutParams(target.getLayoutParams());
      }

      int left = this.paddingLeft + systemInsets.left;
      int top = this.paddingTop + systemInsets.top;
      int right = this.paddingRight + systemInsets.right;
      int bottom = target.getPaddingBottom();
      target.setPadding(left, top, right, bottom);
      // The insets are returned as received, so none are consumed here.
      return insets;
   }
}
