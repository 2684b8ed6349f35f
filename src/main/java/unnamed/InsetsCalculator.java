/*
 * Passes screenSize's four edges to View.computeSystemWindowInsets as system window insets; the
 * view writes its own share into outRect, and screenSize is overwritten with the insets left over.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsCalculator {
    public static void computeSystemInsets(View view, Rect screenSize, Rect outRect) {
        Insets insets;
        insets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(screenSize)).build(), outRect).getSystemWindowInsets();
        screenSize.set(insets.left, insets.top, insets.right, insets.bottom);
    }

}
