/*
 * Runs a dropdown popup's pending update at once when the user starts dragging its list.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropdownPopup popup;

    public PopupScrollListener(final DropdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
        final DropdownPopup popup = this.popup;
        final DropdownUpdater mAttachHiddenRef = popup.pendingUpdate;
        final PopupWindow mActionMenuBar = popup.window;
        // Only scroll state 1, touch scrolling, counts; nothing happens when the window's input
        // method mode is 2, not needed, or when it has no content view.
        if (scrollState != 1 || mActionMenuBar.getInputMethodMode() == 2 || mActionMenuBar.getContentView() == null) {
            return;
        }
        // The queued copy is removed from the handler first so the update does not run a second
        // time.
        popup.handler.removeCallbacks(mAttachHiddenRef);
        mAttachHiddenRef.run();
    }
}
