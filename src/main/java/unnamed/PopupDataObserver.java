/*
 * Keeps a ListPopupWindow in step with its adapter's data. A data change calls show again, and
 * only if the popup is already showing. Invalidation dismisses the popup.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataObserver extends DataSetObserver {
   public final ListPopupWindow popup;

   public PopupDataObserver(ListPopupWindow popup) {
      this.popup = popup;
   }

   public final void onChanged() {
      ListPopupWindow popup = this.popup;
      if (popup.isShowing()) {
         popup.show();
      }
   }

   public final void onInvalidated() {
      this.popup.dismiss();
   }
}
