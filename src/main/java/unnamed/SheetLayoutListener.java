package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps the integration clip picker sheet inside the visible part of the window: when the
 * keyboard takes space, the sheet shrinks to what is left, and grows back to its height when the
 * keyboard closes.
 */
public final class SheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RowBinding binding;
    public final Rect outRect;
    public final int sheetHeight;
    public final AppDialog dialog;

    public SheetLayoutListener(RowBinding binding, Rect outRect, int sheetHeight, AppDialog dialog) {
        this.binding = binding;
        this.outRect = outRect;
        this.sheetHeight = sheetHeight;
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        Window window = this.dialog.getWindow();
        if (window == null || !this.dialog.isShowing()) {
            return;
        }
        View root = this.binding.getRoot();
        root.getWindowVisibleDisplayFrame(this.outRect);
        int visible = this.outRect.height();
        int height = visible > 0 ? Math.min(this.sheetHeight, visible) : this.sheetHeight;
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes.height != height) {
            attributes.height = height;
            window.setAttributes(attributes);
        }
    }
}
