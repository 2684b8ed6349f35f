package unnamed;

import android.view.View;

/**
 * Receives a view, its insets and the WindowInsetsInfo, and returns the insets to use.
 */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, WindowInsetsInfo windowInsetsInfo);
}
