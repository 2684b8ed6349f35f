package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Hands a view's platform insets to a compat insets listener (as AndroidX core's
 * ViewCompat.setOnApplyWindowInsetsListener does). Below API 30 the insets animation callback
 * stored on the view gets them first, and insets equal to the last ones are handed on without
 * asking the view for a new pass.
 */
public final class CompatInsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;
    public WindowInsetsCompat lastInsets;

    public CompatInsetsListenerWrapper(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            InsetsHelper.dispatchApplyInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(view, compatInsets);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return result.toWindowInsets();
        }
        ViewCompat.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}
