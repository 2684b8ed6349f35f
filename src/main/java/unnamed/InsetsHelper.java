/*
 * Routes window insets between platform listeners and compat listeners through view tags.
 * dispatchApplyInsets calls the listener stored under the animation-callback tag. computeInsets
 * splits insets into the part the view handles and the remainder. setCompatInsetsListener installs
 * a wrapped compat listener, unless a compat-dispatch tag says another mechanism owns dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.welrizo.v1.R;

public abstract class InsetsHelper {
    public static void dispatchApplyInsets(WindowInsets windowInsets, View view) {
        // A view without this tag is left untouched and receives no callback.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // With no platform insets behind the compat object, there is nothing to split.
        if (windowInsets != null) {
            // computeSystemWindowInsets writes the insets this view handles into rect and returns
            // those that should pass to views below; the result is rewrapped for this view.
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        // The rect is cleared so the caller sees no local insets, and the compat insets go back
        // unchanged.
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void setCompatInsetsListener(View view, OnApplyWindowInsetsListener compatInsetsListener) {
        CompatInsetsListenerWrapper compatInsetsListenerWrapper;
        // A null compat listener leads to a null wrapper, which clears the stored tag and selects
        // the fallback listener below.
        if (compatInsetsListener != null) {
            compatInsetsListenerWrapper = new CompatInsetsListenerWrapper(view, compatInsetsListener);
        } else {
            compatInsetsListenerWrapper = null;
        }
        // Only below API 30 (R) is the wrapper, or null, stored under the on-apply tag; from R on,
        // that tag is not touched here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            view.setTag(R.id.tag_on_apply_window_listener, compatInsetsListenerWrapper);
        }
        // When compat dispatch is marked, the platform listener is left as it is, although the tag
        // above may already have changed.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (compatInsetsListenerWrapper != null) {
            view.setOnApplyWindowInsetsListener(compatInsetsListenerWrapper);
        } else {
            // Without a compat listener, the platform listener becomes whatever is stored under
            // the animation-callback tag, possibly null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
