package unnamed;

import android.view.View;

/**
 * Adds the system insets to fixed base padding on the left, top and right, while bottom padding
 * stays as set.
 */
public final class InsetsPaddingListener implements gz3 {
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
   public final dq6 G(View view, dq6 insets) {
      w13 systemInsets = insets.a.h(519);
      View target = this.view;
      int height = this.height;
      // a negative height leaves the layout height untouched
      if (height >= 0) {
         // The height grows by the top inset; for example, 56 with a 24 inset gives 80.
         target.getLayoutParams().height = height + systemInsets.b;
         target.setLayoutParams(target.getLayoutParams());
      }

      // Starting from the stored base values means repeated inset dispatches never accumulate.
      int left = this.paddingLeft + systemInsets.a;
      int top = this.paddingTop + systemInsets.b;
      int right = this.paddingRight + systemInsets.c;
      int bottom = target.getPaddingBottom();
      target.setPadding(left, top, right, bottom);
      return insets;
   }
}
