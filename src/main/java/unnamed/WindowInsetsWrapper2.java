/*
 * Adds no behavior; it passes both insets objects to ConsumedInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper2 extends ConsumedInsetsCompat {
    public WindowInsetsWrapper2(WindowInsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }
}
