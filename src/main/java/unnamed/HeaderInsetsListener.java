package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a screen clear of the system bars: the toolbar and header take the side insets as padding,
 * the content root the side and bottom insets. The top is covered by the status bar view and the
 * header's top margin set in {@link BaseAppActivity#initViews}.
 */
public final class HeaderInsetsListener implements OnApplyWindowInsetsListener {
    private final View toolbar;
    private final View header;

    public HeaderInsetsListener(View toolbar, View header) {
        this.toolbar = toolbar;
        this.header = header;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        if (toolbar != null) {
            toolbar.setPadding(bars.left, toolbar.getPaddingTop(), bars.right, toolbar.getPaddingBottom());
        }
        if (header != null) {
            header.setPadding(bars.left, header.getPaddingTop(), bars.right, header.getPaddingBottom());
        }
        view.setPadding(bars.left, view.getPaddingTop(), bars.right, bars.bottom);
        return insets;
    }
}
