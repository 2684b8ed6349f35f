/*
 * Wraps a view's root window insets in a WindowInsetsWrapper, returning null when the view has
 * none, such as before it is attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsWrapper applyRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsWrapper insets = WindowInsetsWrapper.applyWindowInsets(null, rootWindowInsets);
        InsetsCompat insetsCompat = insets.impl;
        // The wrapper's impl takes the wrapper as its root insets, then is attached to and
        // detached from the root view, and only then are its caches cleared.
        insetsCompat.setRootInsets(insets);
        View rootView = view.getRootView();
        insetsCompat.attachView(rootView);
        insetsCompat.detachView(rootView);
        insetsCompat.clearCaches();
        return insets;
    }
}
